/*
 * Lists the items of one category through the shared RecycleViewActivity base. The category id
 * comes in the "assortId" extra, is stored on the presenter and is followed by a list request. The
 * screen title comes from the "title" extra. Tapping a row opens BuyActivity with fields copied
 * from that row.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.SelectCenterAdapter;
import com.ixvafen.byy.base.RecycleViewActivity;
import com.ixvafen.byy.beans.SelectCenterBean;
import com.ixvafen.byy.presenter.SelectCentersPresenter;

public class SelectCenterActivity extends RecycleViewActivity<SelectCentersPresenter, SelectCenterAdapter, SelectCenterBean> {

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected SelectCenterAdapter provideAdapter() {
        return new SelectCenterAdapter(getContext());
    }

    @Override
    protected String provideTitle() {
        return getIntent().getStringExtra("title");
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
    public SelectCentersPresenter createPresenter() {
        return new SelectCentersPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        String assortId = getIntent().getStringExtra("assortId");
        // The presenter must hold the category id before getList runs, or the request would go out
        // without it.
        presenter.setAssortId(assortId);
        // The list is requested with rootView and the arguments 1 and 20; the base class fills the
        // adapter from the reply.
        presenter.getList(rootView, 1, 20);
    }

    @Override
    public void onItemClick(View v, int position) {
        // The row's name becomes the title, shoplistId is passed as "path", and shop.moneys is
        // joined with "" so BuyActivity always receives "price" as a String, whatever the field's
        // type.
        startActivity(new Intent(getContext(), BuyActivity.class)
                .putExtra("title", adapter.mData.get(position).name)
                .putExtra("path", adapter.mData.get(position).shoplistId)
                .putExtra("buy", adapter.mData.get(position).buy)
                .putExtra("shopId", adapter.mData.get(position).shop.shopId)
                .putExtra("price",adapter.mData.get(position).shop.moneys+""));
    }
}
