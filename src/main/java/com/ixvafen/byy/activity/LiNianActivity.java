/*
 * Hosts the past exam questions screen. When the views are set up, it registers itself with
 * ActivityUtil and shows LiNianFragment in fl_content. setSelect and hideFragment create each
 * fragment the first time it is needed and afterwards only hide or show it, so a tab keeps its
 * fragment once it exists.
 */
package com.ixvafen.byy.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.fragment.KeMuFragment;
import com.ixvafen.byy.fragment.LiNianFragment;
import com.ixvafen.byy.utils.ActivityUtil;

public class LiNianActivity extends ToolBarActivity {


    private Fragment mTab01;
    private Fragment mTab02;

    @Override
    protected String provideTitle() {
        return "历年考题";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_linian;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        setSelect(0);
    }

    /**
     * Hides every tab that already exists before adding or showing the chosen one, so only one is
     * visible after commit. Tab 1 is built through KeMuFragment.newInstance with the arguments 1
     * and 3.
     */
    private void setSelect(int i) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragment(transaction);
        switch (i) {
            case 0:
                if (mTab01 == null) {
                    mTab01 = new LiNianFragment();
                    transaction.add(R.id.fl_content, mTab01);
                } else {
                    transaction.show(mTab01);
                }

                break;
            case 1:
                if (mTab02 == null) {
                    mTab02 = KeMuFragment.newInstance(1,3);
                    transaction.add(R.id.fl_content, mTab02);
                } else {
                    transaction.show(mTab02);
                }

                break;
        }
        transaction.commit();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (mTab01 != null) {
            transaction.hide(mTab01);
        }
        if (mTab02 != null) {
            transaction.hide(mTab02);
        }

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
