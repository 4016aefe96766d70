/*
 * Shows two tabs of error items, a time-based fragment and a subject fragment, in the fl_content
 * container, and switches between them when a tab label is tapped. initAllMembersView reads the
 * "types" extra and then selects tab 0. Each fragment is created on its first selection and is
 * afterwards only hidden or shown, so its state survives tab switches. message handles the clicks
 * wired by the view binder: it swaps the fragment, recolours both labels and moves the underline
 * indicator.
 */
package com.ixvafen.byy.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.fragment.KeMuFragment;
import com.ixvafen.byy.fragment.TimeErrorFragment;
import com.ixvafen.byy.utils.ActivityUtil;

public class MyErrorActivity extends ToolBarActivity {
    @Bind(R.id.iv_back)
    ImageView iv_back;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_kemu)
    TextView tv_kemu;
    @Bind(R.id.view_time)
    View view_time;
    @Bind(R.id.view_kemu)
    View view_kemu;
    /**
     * This value is passed to both fragments when they are created, so it must be set before the
     * first setSelect call.
     */
    public int types;
    /**
     * Each tab stays null until it is first selected; once set, it has been added to the fragment
     * manager and is reused.
     */
    private Fragment mTab01, mTab02;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_my_error;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        // A missing extra defaults to 1. This read must come before setSelect(0) because the
        // fragment factory takes types.
        types=getIntent().getIntExtra("types",1);
        // This only switches the fragment; the label colours and indicators stay as the layout
        // defines them.
        setSelect(0);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
    @OnClick({R.id.iv_back,R.id.tv_time,R.id.tv_kemu})
    protected void message(View view){
        // Tapping the tab that is already selected is not filtered out; it hides and re-shows the
        // same fragment.
        switch (view.getId()){
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_time:
                setSelect(0);
                tv_time.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_kemu.setTextColor(getResources().getColor(R.color.theme_night_bg_qian));
                view_time.setVisibility(View.VISIBLE);
                view_kemu.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_kemu:
                setSelect(1);
                tv_time.setTextColor(getResources().getColor(R.color.theme_night_bg_qian));
                tv_kemu.setTextColor(getResources().getColor(R.color.theme_blacker));
                view_time.setVisibility(View.INVISIBLE);
                view_kemu.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Builds a single transaction that hides every existing tab and then adds or shows the chosen
     * one. For example, with both tabs already created, setSelect(1) hides mTab01 and mTab02 and
     * then shows mTab02. An index other than 0 or 1 only hides both tabs.
     */
    private void setSelect(int i) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragment(transaction);
        switch (i) {
            case 0:
                if (mTab01 == null) {
                    mTab01 = TimeErrorFragment.newInstance(types);
                    transaction.add(R.id.fl_content, mTab01);
                } else {
                    transaction.show(mTab01);
                }
                break;
            case 1:
                if (mTab02 == null) {
                    // The subject fragment always receives a fixed first argument of 2 together
                    // with types.
                    mTab02 = KeMuFragment.newInstance(2,types);
                    transaction.add(R.id.fl_content, mTab02);
                } else {
                    transaction.show(mTab02);
                }
                break;
        }
        transaction.commit();
    }
    /**
     * Only tabs that have already been created are hidden, because the other one is still null.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mTab01 != null) {
            transaction.hide(mTab01);
        }
        if (mTab02 != null) {
            transaction.hide(mTab02);
        }
    }

    @Override
    protected String provideButton() {
        return null;
    }
}
