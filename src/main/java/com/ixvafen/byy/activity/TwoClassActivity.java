/*
 * Lists TypeBean rows from TwoClassPresenter in a vertical list and opens MyKeMuActivity for the
 * tapped row. The row's own teamId goes with this screen's title and type. The title, the type and
 * the team id the presenter is given all come from the launching intent's extras.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.TypeAdapter;
import com.ixvafen.byy.base.RecycleViewActivity;
import com.ixvafen.byy.beans.TypeBean;
import com.ixvafen.byy.presenter.TwoClassPresenter;

public class TwoClassActivity extends RecycleViewActivity<TwoClassPresenter, TypeAdapter, TypeBean> {
    @Bind(R.id.iv_kong)
    ImageView iv_kong;
    /**
     * Read from the "type" extra, 0 when absent, then forwarded both to the presenter and to
     * MyKeMuActivity on each item click.
     */
    public int type;
    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected String provideTitle() {
        // Null when the launching intent carries no "title" extra.
        return getIntent().getStringExtra("title");
    }

    @Override
    public TwoClassPresenter createPresenter() {
        return new TwoClassPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        type = getIntent().getIntExtra("type",0);
        presenter.setType(type);
        // setType comes first so the presenter already holds the type when this first request,
        // page 1 with 20 rows, is made.
        presenter.getList(rootView, 1, 20);
    }

    @Override
    protected TypeAdapter provideAdapter() {
        // Runs while the adapter is created, before initAllMembersView, so the presenter has the
        // team id (the callers hand it on as "assortId" or "teamId") and empty-view image before
        // its first request.
        presenter.setTeamId(getIntent().getIntExtra("assortId", getIntent().getIntExtra("teamId", 0)));
        presenter.setIv_kong(iv_kong);
        return new TypeAdapter(getContext());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_recycle_list;
    }

    @Override
    public void onItemClick(View v, int position) {
        // The teamId sent on is the tapped row's, not the one this screen was opened with;
        // position indexes adapter.mData directly.
        startActivity(new Intent(getContext(), MyKeMuActivity.class)
                .putExtra("teamId", adapter.mData.get(position).teamId)
                .putExtra("title", getIntent().getStringExtra("title"))
                .putExtra("type", type));
    }

    @Override
    protected String provideButton() {
        return null;
    }
}
