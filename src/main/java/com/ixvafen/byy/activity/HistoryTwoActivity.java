/*
 * Shows a swipe-refresh vertical list of TimeErrorBean rows, titled by the 'title' extra.
 * HistroyTiMuActivity opens this screen with the 'title' and 'paperId' extras set. This class
 * supplies the layout, adapter and presenter, and passes 'paperId' and the bound iv_kong image to
 * the presenter.
 */
package com.ixvafen.byy.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.HistoryTwoAdapter;
import com.ixvafen.byy.base.SwipeRefreshActivity;
import com.ixvafen.byy.beans.TimeErrorBean;
import com.ixvafen.byy.presenter.HistoryTwoPresenter;

public class HistoryTwoActivity extends SwipeRefreshActivity<HistoryTwoPresenter, HistoryTwoAdapter, TimeErrorBean> {

    @Bind(R.id.iv_kong)
    ImageView iv_kong;

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected HistoryTwoAdapter provideAdapter() {
        // This reads both presenter and iv_kong, so both must exist when the base class asks for
        // the adapter. A missing 'paperId' extra reaches the presenter as null.
        presenter.setPaperId(getIntent().getStringExtra("paperId"));
        presenter.setIv_kong(iv_kong);
        return new HistoryTwoAdapter(getContext());
    }

    @Override
    protected String provideTitle() {
        return getIntent().getStringExtra("title");
    }

    /**
     * Tapping a row does nothing on this screen.
     */
    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_list_white;
    }

    @Override
    public HistoryTwoPresenter createPresenter() {
        return new HistoryTwoPresenter();
    }
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
    }
}
