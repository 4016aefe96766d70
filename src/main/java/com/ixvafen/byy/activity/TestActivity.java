/*
 * Swipe-refresh list of papers backed by TestPresenter and TestAdapter. Tapping an item opens
 * LianXiActivitys only when its haved flag is 1; otherwise a purchase popup is shown under
 * tv_head. Items of type 1 and type 2 differ in the extra key they pass and in the type value they
 * send.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.TestAdapter;
import com.ixvafen.byy.base.SwipeRefreshActivity;
import com.ixvafen.byy.beans.TestBean;
import com.ixvafen.byy.presenter.TestPresenter;
import com.ixvafen.byy.utils.ActivityUtil;
import com.ixvafen.byy.utils.ToolsUtils;

/**
 * 试卷列表
 */

public class TestActivity extends SwipeRefreshActivity<TestPresenter, TestAdapter, TestBean> {

    @Bind(R.id.iv_kong)
    ImageView iv_kong;

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected TestAdapter provideAdapter() {
        return new TestAdapter(getContext());
    }

    @Override
    public void onItemClick(View view, int position) {
        // Items whose type is neither 1 nor 2 match neither branch, so tapping them does nothing.
        if (adapter.mData.get(position).type == 1) {
            if (adapter.mData.get(position).haved == 1) {
                // The static LianXiActivitys.isover is reset to 0 before each launch.
                LianXiActivitys.isover = 0;
                // Type 1 items pass the bean's papersId under the key "papersId" and send type 2.
                startActivity(new Intent(TestActivity.this, LianXiActivitys.class)
                        .putExtra("title", adapter.mData.get(position).name)
                        .putExtra("papersId", adapter.mData.get(position).papersId)
                        .putExtra("history", "history")
                        .putExtra("type", 2));
            } else {
                ToolsUtils.showPopwindowbuy(getContext(), tv_head, "抱歉，您尚未购买题库", "无法进入做题");
            }
        } else if (adapter.mData.get(position).type == 2) {
            if (adapter.mData.get(position).haved == 1) {
                LianXiActivitys.isover = 0;
                // Type 2 items pass the bean's paperesId under the key "paperesId" and send type
                // 1, so the two branches differ in both key and type value.
                startActivity(new Intent(getContext(), LianXiActivitys.class)
                        .putExtra("title", adapter.mData.get(position).name)
                        .putExtra("paperesId", adapter.mData.get(position).paperesId)
                        .putExtra("history", "history")
                        .putExtra("type", 1));
            } else {
                ToolsUtils.showPopwindowbuy(getContext(), tv_head, "抱歉，您尚未购买题库", "无法进入做题");
            }
        }
    }

    @Override
    protected String provideTitle() {
        // The presenter receives iv_kong when the title is requested, so iv_kong must already be
        // bound by the time provideTitle is called.
        presenter.setIv_kong(iv_kong);
        return "试卷";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_list_two;
    }

    @Override
    public TestPresenter createPresenter() {
        return new TestPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
    }
}
