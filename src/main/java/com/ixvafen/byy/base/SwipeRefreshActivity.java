/*
 * Adds pull-to-refresh and scroll-to-end paging to a RecyclerView list screen. initAllMembersView
 * wires the swipe widget and a scroll listener, then asks the presenter for page 1. A pull gesture
 * resets page to 1, and stopping with the last item visible while the footer shows calls loadData,
 * which requests the next page. Results arrive through addNews, which appends them via the adapter
 * and hides the footer once the adapter holds the reported total. It also records that, so a later
 * refresh can show the footer again.
 */
package com.ixvafen.byy.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ixvafen.byy.R;
import com.ixvafen.byy.presenter.ListPresenter;

import java.util.List;

/**
 * Description: <使用SwipeRefreshLayout 写Activity><br>
 */

public abstract class SwipeRefreshActivity<P extends ListPresenter,A extends BaseAdapter, M> extends RecycleViewActivity<P, A, M> {
    /**
     * Null when the layout has no swipe_refresh_widget view; initAllMembersView then skips the
     * colors and refresh listener.
     */
    SwipeRefreshLayout mSwipeRefreshWidget;
    /**
     * 1-based page number of the last request; requestDataRefresh sets it to 1 and loadData
     * increments it.
     */
    public int page = 1;
    /**
     * Page size passed to every getList call.
     */
    public int count = 20;
    /** Set when addNews hides a shown footer because the whole list has arrived. */
    private boolean footerHiddenAtEnd;

    /**
     * The fields read below (layoutManager, recyclerView, presenter, rootView) are inherited, and
     * super runs first.
     */
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        mSwipeRefreshWidget = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_widget);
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

        // Paging is attached only for a LinearLayoutManager, because the listener relies on
        // findLastVisibleItemPosition.
        if (layoutManager instanceof LinearLayoutManager) {
            recyclerView.addOnScrollListener(mOnScrollListener);
        }
        // The first page is requested as soon as the views are wired, with page 1 and count 20 by
        // default.
        presenter.getList(rootView, page, count);
    }

    /**
     * Pull-to-refresh goes back to page 1; adapter.addDatas receives that page value. A footer that
     * addNews hid at the end of the list is shown again, so the refreshed list can load more.
     */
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
        // page is advanced before the request, so after the initial page 1 the first load-more
        // asks for page 2.
        page++;
        presenter.getList(rootView, page, count);

    }

    @Override
    public void addNews(List<M> list,int count) {
        adapter.addDatas(list,page);
        // Here count is the parameter, the total reported with this batch, which shadows the
        // page-size field; with a total of 45 and pages of 20, page 3 brings the size to 45 and
        // the footer is hidden.
        if (adapter.mData.size() >= count) {
            // The |= records only a footer that was actually showing, and keeps the flag true
            // until requestDataRefresh clears it.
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

    private RecyclerView.OnScrollListener mOnScrollListener =
            new RecyclerView.OnScrollListener() {
                // Updated on every scroll event and read when scrolling settles.
                private int lastVisibleItem;

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (layoutManager instanceof LinearLayoutManager) {
                        lastVisibleItem = ((LinearLayoutManager) layoutManager)
                                .findLastVisibleItemPosition();
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // lastVisibleItem + 1 == getItemCount means the final row is on screen; with
                    // 21 items the last index is 20. The isShowFooter check stops requests once
                    // addNews has hidden the footer.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE
                            && lastVisibleItem + 1 == adapter.getItemCount()
                            && adapter.isShowFooter()) {
                        loadData();
                    }
                }
            };

}
