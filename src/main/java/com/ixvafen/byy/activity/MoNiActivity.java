/*
 * Mock exam list titled 模拟考试, built on SwipeRefreshActivity with a vertical JiKaoAdapter over
 * JiKaoBean items supplied by MoNiPresenter. iv_kong is handed to the presenter when the adapter
 * is created. Tapping a row opens MoNiTwoActivity with that row's name and typesId.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.JiKaoAdapter;
import com.ixvafen.byy.base.SwipeRefreshActivity;
import com.ixvafen.byy.beans.JiKaoBean;
import com.ixvafen.byy.presenter.MoNiPresenter;
import com.ixvafen.byy.utils.ActivityUtil;

public class MoNiActivity extends SwipeRefreshActivity<MoNiPresenter, JiKaoAdapter, JiKaoBean> {
    @Bind(R.id.iv_kong)
    ImageView iv_kong;
    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected JiKaoAdapter provideAdapter() {
        // Precondition: the presenter must exist and iv_kong must already be bound when the base
        // class asks for the adapter, or the presenter receives null.
        presenter.setIv_kong(iv_kong);
        return new JiKaoAdapter(getContext());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_list;
    }

    @Override
    public MoNiPresenter createPresenter() {
        return new MoNiPresenter();
    }

    @Override
    protected String provideTitle() {
        return "模拟考试";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        // Sets the root view's background to the theme white colour.
        rootView.setBackgroundColor(getResources().getColor(R.color.theme_white));
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes adapter.mData directly. MoNiTwoActivity uses "title" as its title
        // and passes "typesId" to its presenter.
        startActivity(new Intent(getContext(),MoNiTwoActivity.class)
                .putExtra("title",adapter.mData.get(position).name)
                .putExtra("typesId",adapter.mData.get(position).typesId));
    }
}
