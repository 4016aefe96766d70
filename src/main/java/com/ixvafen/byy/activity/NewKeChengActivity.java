/*
 * Lists the courses of one category on the theme background and opens a video screen for the
 * tapped course. The category is the assortId string in the launching Intent, and the title also
 * comes from the Intent. initAllMembersView sets the assortId on NewKeChengPresenter before asking
 * for the first load with 1 and 20, so that request already carries the category.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.NewKeChengAdapter;
import com.ixvafen.byy.base.RecycleViewActivity;
import com.ixvafen.byy.beans.NewKeChengBean;
import com.ixvafen.byy.presenter.NewKeChengPresenter;

public class NewKeChengActivity extends RecycleViewActivity<NewKeChengPresenter, NewKeChengAdapter, NewKeChengBean> {

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected NewKeChengAdapter provideAdapter() {
        return new NewKeChengAdapter(getContext());
    }

    @Override
    protected String provideTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    public NewKeChengPresenter createPresenter() {
        return new NewKeChengPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        presenter.setAssortId(getIntent().getStringExtra("assortId"));
        // The background is set on rootView, the view that is also handed to the load request.
        rootView.setBackgroundColor(getResources().getColor(R.color.theme_backgrond));
        presenter.getList(rootView, 1, 20);
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_recycle_list;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only the tapped item's shopId and teamId are forwarded; NewVideoActivity gets no title
        // or type extra from this screen.
        startActivity(new Intent(getContext(), NewVideoActivity.class)
                .putExtra("shopId", adapter.mData.get(position).shopId)
                .putExtra("teamId", adapter.mData.get(position).teamId));
    }

}
