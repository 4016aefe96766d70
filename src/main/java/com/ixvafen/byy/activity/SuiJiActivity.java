/*
 * Menu screen with two rows: ll_kemu opens KeMuActivity and ll_jizhong opens SelectNumActivity,
 * and the click handler chooses between them by view id. It has no presenter and registers itself
 * with ActivityUtil during setup.
 */
package com.ixvafen.byy.activity;

import android.view.View;

import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.utils.ActivityUtil;

public class SuiJiActivity extends ToolBarActivity {


    @Override
    protected String provideTitle() {
        return "随机练习";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_suiji;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Registered with ActivityUtil after the base setup has run.
        ActivityUtil.addActivity(this);
    }

    @OnClick({R.id.ll_kemu, R.id.ll_jizhong})
    protected void message(View v) {
        // Only the two bound ids are handled; any other id falls through with no action.
        switch (v.getId()) {
            case R.id.ll_kemu:
                startActivity(KeMuActivity.class);
                break;
            case R.id.ll_jizhong:
                startActivity(SelectNumActivity.class);
                break;
        }
    }
}
