/*
 * Shows a titled toolbar page whose five entries each open another screen, gated on the power
 * value of the app model. message switches on the clicked view's id: with power 1 it opens
 * CuoTiSelectActivity with a type from 1 to 4, or HistoryActivity, and with any other power it
 * shows a purchase popup anchored on tv_head. No presenter is created.
 */
package com.ixvafen.byy.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.CuoTiSelectActivity;
import com.ixvafen.byy.activity.HistoryActivity;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.base.ToolBarFragment;
import com.ixvafen.byy.utils.ToolsUtils;

public class CuoTiFragment extends ToolBarFragment {


    @Override
    protected String provideTitle() {
        return "错题本";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_cuoti;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter, because this page loads no data of its own.
        return null;
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);

    }

    /**
     * The same power check is repeated in every case, so changing the access rule means editing
     * all five branches.
     */
    @OnClick({R.id.ll_mycuoti, R.id.ll_yicuo, R.id.ll_shoucang, R.id.ll_lishi, R.id.ll_redian})
    protected void message(View view) {
        switch (view.getId()) {
            case R.id.ll_mycuoti:
                //我的错题
                if(BaseApp.getModel().getPower()==1){
                    startActivity(new Intent(getContext(), CuoTiSelectActivity.class).putExtra("type",1));
                }else {
                    // The popup says the question bank has not been bought and that practice
                    // cannot start.
                    ToolsUtils.showPopwindowbuy(getContext(), tv_head, "抱歉，您尚未购买题库", "无法进入做题");
                }

                break;
            case R.id.ll_yicuo:
                //易错
                if(BaseApp.getModel().getPower()==1){
                    startActivity(new Intent(getContext(), CuoTiSelectActivity.class).putExtra("type",2));

                }else {
                    ToolsUtils.showPopwindowbuy(getContext(), tv_head, "抱歉，您尚未购买题库", "无法进入做题");
                }
                break;
            case R.id.ll_shoucang:
                //收藏
                if(BaseApp.getModel().getPower()==1){
                    startActivity(new Intent(getContext(), CuoTiSelectActivity.class).putExtra("type",3));

                }else {
                    ToolsUtils.showPopwindowbuy(getContext(), tv_head, "抱歉，您尚未购买题库", "无法进入做题");
                }
                break;
            case R.id.ll_lishi:
                //历史
                if(BaseApp.getModel().getPower()==1){
                    // Unlike the other four entries, the history entry passes no type extra.
                    startActivity(HistoryActivity.class);
                }else {
                    ToolsUtils.showPopwindowbuy(getContext(), tv_head, "抱歉，您尚未购买题库", "无法进入做题");
                }

                break;
            case R.id.ll_redian:
                //热点
                if(BaseApp.getModel().getPower()==1){
                    // Type 4 is sent only by the ll_redian entry.
                    startActivity(new Intent(getContext(), CuoTiSelectActivity.class).putExtra("type",4));

                }else {
                    ToolsUtils.showPopwindowbuy(getContext(), tv_head, "抱歉，您尚未购买题库", "无法进入做题");
                }

                break;
        }
    }
}
