/*
 * Shows a plain toolbar screen with a fixed layout and title, registers itself with ActivityUtil
 * during setup, and runs without a presenter.
 */
package com.ixvafen.byy.activity;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.utils.ActivityUtil;

public class EditTextActivity extends ToolBarActivity {
    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_edttype;
    }

    @Override
    protected String provideTitle() {
        return "学历类型";
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Registration happens after the base setup, so the activity is added only once its views
        // are initialised.
        ActivityUtil.addActivity(this);

    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        // Returning null means no presenter is attached to this screen.
        return null;
    }
}
