/*
 * Shows the user's courseware as two tabs, courses and question bank, inside fl_content. setSelect
 * creates each tab's fragment the first time it is needed and afterwards only hides and shows it,
 * so each tab keeps its fragment and state while the activity lives. message pairs each switch
 * with the label text colors and the indicator line under the chosen label. The first tab is
 * opened at setup without setting those styles, so its label styling at that point comes from the
 * layout alone.
 */
package com.ixvafen.byy.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.fragment.MyTiKuFragment;
import com.ixvafen.byy.fragment.MyVideoFragment;

public class KeJianActivity extends ToolBarActivity {

    @Bind(R.id.tv_kecheng)
    TextView tv_kecheng;
    @Bind(R.id.tv_tiku)
    TextView tv_tiku;
    @Bind(R.id.view_kecheng)
    View view_kecheng;
    @Bind(R.id.view_tiku)
    View view_tiku;

    private Fragment mTab01;
    private Fragment mTab02;

    @Override
    protected String provideTitle() {
        return "我的课件";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_mykejian;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        setSelect(0);
    }


    @OnClick({R.id.tv_kecheng, R.id.tv_tiku})
    protected void message(View view) {
        switch (view.getId()) {
            case R.id.tv_kecheng:
                setSelect(0);
                tv_kecheng.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_tiku.setTextColor(getResources().getColor(R.color.theme_night_bg_qian));
                view_kecheng.setVisibility(View.VISIBLE);
                view_tiku.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_tiku:
                setSelect(1);
                tv_kecheng.setTextColor(getResources().getColor(R.color.theme_night_bg_qian));
                tv_tiku.setTextColor(getResources().getColor(R.color.theme_blacker));
                view_kecheng.setVisibility(View.INVISIBLE);
                view_tiku.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Hiding every existing tab first and then adding or showing one leaves a single tab fragment
     * visible after commit. For example, the first switch from 0 to 1 hides mTab01 and adds
     * mTab02. A value other than 0 or 1 only hides both tabs.
     */
    private void setSelect(int i) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragment(transaction);
        switch (i) {
            case 0:
                if (mTab01 == null) {
                    mTab01 = new MyVideoFragment();
                    transaction.add(R.id.fl_content, mTab01);
                } else {
                    transaction.show(mTab01);
                }

                break;
            case 1:
                if (mTab02 == null) {
                    mTab02 = new MyTiKuFragment();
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
}
