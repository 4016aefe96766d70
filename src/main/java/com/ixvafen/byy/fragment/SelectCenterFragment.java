/*
 * Shows the course-selection category list. The base list fragment builds the RecyclerView from
 * the layout manager and adapter supplied here, and SelectCenterPresenter loads the first page
 * into it. Tapping a row opens SelectCenterActivity for that category.
 */
package com.ixvafen.byy.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.SelectCenterActivity;
import com.ixvafen.byy.adapter.SelectAdapter;
import com.ixvafen.byy.base.RecycleViewFragment;
import com.ixvafen.byy.beans.TypeaBean;
import com.ixvafen.byy.presenter.SelectCenterPresenter;

//选课中心
public class SelectCenterFragment extends RecycleViewFragment<SelectCenterPresenter, SelectAdapter, TypeaBean> {
    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected SelectAdapter provideAdapter() {
        return new SelectAdapter(getContext());
    }

    @Override
    public void onItemClick(View view, int position) {
        // The row's name becomes the next screen's title and its assortId picks the category.
        // position indexes adapter.mData directly, so it must be within the loaded list; for
        // example, tapping the third row reads mData.get(2).
        startActivity(new Intent(getContext(), SelectCenterActivity.class)
                .putExtra("title", adapter.mData.get(position).name)
                .putExtra("assortId", adapter.mData.get(position).assortId));
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    public SelectCenterPresenter createPresenter() {
        return new SelectCenterPresenter();
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // Requests page 1 with 20 items, only after super has set up the list and the adapter.
        presenter.getList(rootView, 1, 20);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_recyclelist;
    }
}
