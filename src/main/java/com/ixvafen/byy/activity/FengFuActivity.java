/*
 * Screen titled "丰富题库", shown with the ui_activity_tiku layout on a ToolBarActivity. It registers
 * itself with ActivityUtil on init and routes clicks on ll_paizhao and ll_wenzi to message, which
 * switches on the clicked id.
 */
package com.ixvafen.byy.activity;

import android.view.View;

import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.utils.ActivityUtil;

public class FengFuActivity extends ToolBarActivity {


    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_tiku;
    }

    @Override
    protected String provideTitle() {
        return "丰富题库";
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
    }

    @Override
    protected String provideButton() {
        return null;
    }

    /**
     * Returns null, so this screen has no presenter and code here must not call through the
     * presenter field.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    @OnClick({R.id.ll_paizhao, R.id.ll_wenzi})
    protected void message(View view) {
        switch (view.getId()) {
            case R.id.ll_paizhao:
                break;
            case R.id.ll_wenzi:
                break;
        }
    }
}
