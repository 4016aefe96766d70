/*
 * Runs a paged list screen. initAllMembersView wires the refresh gesture and, for a linear layout,
 * a scroll listener, then asks the presenter for page 1. The page field is the shared state:
 * requestDataRefresh resets it to 1, loadData increments it before asking, and addNews hands it to
 * the adapter with each batch. The footer row gates loading more, and footerHiddenAtEnd lets a
 * refresh bring back a footer that addNews removed at the end of the list.
 */
package com.ixvafen.byy.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixvafen.byy.R;
import com.ixvafen.byy.presenter.ListPresenter;

import java.util.List;

/**
 * The fragment form of SwipeRefreshActivity: pull to refresh page 1, scroll to the footer for the
 * next page.
 */
public abstract class SwipeRefreshFragment<P extends ListPresenter, A extends BaseAdapter, M> extends RecycleViewFragment<P, A, M> {
    /**
     * Stays null when the layout has no swipe_refresh_widget view; initAllMembersView checks for
     * that before wiring it.
     */
    SwipeRefreshLayout mSwipeRefreshWidget;
    public int page = 1;
    /**
     * Page size sent with every request; addNews's count parameter shadows it and means the total,
     * not this.
     */
    public int count = 20;
    /** Set when addNews hides a shown footer because the whole list has arrived. */
    private boolean footerHiddenAtEnd;

    @Override
    protected void initAllMembersView(View view) {
        // The superclass call comes first because the code below reads recyclerView,
        // layoutManager, presenter and rootView, none of which this class assigns.
        super.initAllMembersView(view);
        mSwipeRefreshWidget = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_widget);
        if (null != mSwipeRefreshWidget) {
            mSwipeRefreshWidget.setColorSchemeResources(R.color.refresh_progress_3,
                    R.color.refresh_progress_2, R.color.refresh_progress_1);
            mSwipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    requestDataRefresh();
                }
            });
        }
        // The scroll listener casts layoutManager to LinearLayoutManager, so other layout managers
        // get no load-more on scroll.
        if (layoutManager instanceof LinearLayoutManager) {
            recyclerView.addOnScrollListener(mOnScrollListener);
        }
        presenter.getList(rootView, page, count);
    }

    public void requestDataRefresh() {
        page = 1;
        if (footerHiddenAtEnd) {
            footerHiddenAtEnd = false;
            adapter.setShowFooter(true);
        }
        presenter.getList(rootView, page, count);
    }

    @Override
    public void loadData() {
        page++;
        presenter.getList(rootView, page, count);
    }

    @Override
    public void addNews(List<M> list, int count) {
        adapter.addDatas(list, page);
        // Once the adapter holds the total, the footer goes: with a total of 45 and pages of 20,
        // page 3 brings the data to 45 and loading stops.
        if (adapter.mData.size() >= count) {
            // |= only records a footer that was showing, so a refresh never turns on one that was
            // off for another reason.
            footerHiddenAtEnd |= adapter.isShowFooter();
            adapter.setShowFooter(false);
        }
    }

    @Override
    public void showProgress() {
        mSwipeRefreshWidget.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        mSwipeRefreshWidget.setRefreshing(false);
    }

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        private int lastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // lastVisibleItem + 1 == getItemCount means the last row, the footer, is on screen:
            // with 20 rows plus the footer, position 20 of 21 asks for the next page once
            // scrolling stops.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisibleItem + 1 == adapter.getItemCount() && adapter.isShowFooter()) {
                loadData();
            }
        }
    };
}
