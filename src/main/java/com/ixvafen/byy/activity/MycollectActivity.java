/*
 * Shows the user's collection as a vertical list titled "我的收藏" and opens the category screen of
 * the tapped entry. initAllMembersView hands the empty-state image iv_kong to
 * MyCollectKeChengPresenter and requests the first load with 1 and 20. The loaded VideoBean items
 * end up in the adapter's mData, which onItemClick reads by position.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.MyKeChengAdapter;
import com.ixvafen.byy.base.RecycleViewActivity;
import com.ixvafen.byy.beans.VideoBean;
import com.ixvafen.byy.presenter.MyCollectKeChengPresenter;

public class MycollectActivity extends RecycleViewActivity<MyCollectKeChengPresenter, MyKeChengAdapter, VideoBean> {
    @Bind(R.id.iv_kong)
    ImageView iv_kong;

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected MyKeChengAdapter provideAdapter() {
        return new MyKeChengAdapter(getContext());
    }

    @Override
    public MyCollectKeChengPresenter createPresenter() {
        return new MyCollectKeChengPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        presenter.setIv_kong(iv_kong);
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
    protected String provideTitle() {
        return "我的收藏";
    }

    @Override
    public void onItemClick(View view, int position) {
        // An entry with status 0 opens MyKeMuActivity, and any other status opens
        // TwoClassActivity. Both targets receive the same extras: the entry's assortId, its
        // assortName as title, and type 2.
        if (adapter.mData.get(position).status == 0) {
            startActivity(new Intent(getContext(), MyKeMuActivity.class)
                    .putExtra("assortId", adapter.mData.get(position).assortId)
                    .putExtra("title",adapter.mData.get(position).assortName)
                    .putExtra("type", 2));
        } else {
            startActivity(new Intent(getContext(), TwoClassActivity.class)
                    .putExtra("assortId", adapter.mData.get(position).assortId)
                    .putExtra("title",adapter.mData.get(position).assortName)
                    .putExtra("type", 2));
        }
    }
}
