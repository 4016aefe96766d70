/*
 * Lists the user's courses in a vertical list loaded by NewMyKeChengPresenter. The title is a
 * fixed string, and page 1 with 20 items is requested once at init. Tapping a course opens
 * NewVideoActivity.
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
import com.ixvafen.byy.presenter.NewMyKeChengPresenter;

public class MyKeChengActivity extends RecycleViewActivity<NewMyKeChengPresenter, NewKeChengAdapter,NewKeChengBean> {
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
        return "我的课程";
    }

    @Override
    public NewMyKeChengPresenter createPresenter() {
        return new NewMyKeChengPresenter();
    }
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // The list is loaded only here, so it is not refreshed when the screen returns to the
        // foreground.
        presenter.getList(rootView,1,20);
    }

    @Override
    protected int provideContentViewId() {
       return  R.layout.ui_activity_recycle_list;
    }

    @Override
    public void onItemClick(View view, int position) {
        // shopId and teamId come from the tapped item itself, not from this activity's intent.
        startActivity(new Intent(getContext(), NewVideoActivity.class)
        .putExtra("shopId",adapter.mData.get(position).shopId)
        .putExtra("teamId",adapter.mData.get(position).teamId));
    }
    @Override
    protected String provideButton() {
        return null;
    }

}
