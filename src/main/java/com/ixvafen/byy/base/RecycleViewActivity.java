/*
 * Adds a list to the title-bar screen setup. After ToolBarActivity finds its views, the subclass
 * supplies the layout manager and the adapter, and the screen registers itself for row clicks.
 * Results passed to addNews go straight to BaseAdapter.addDatas, so page 1 replaces the rows and
 * later pages append to them.
 */
package com.ixvafen.byy.base;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

import com.ixvafen.byy.R;
import com.ixvafen.byy.presenter.ListPresenter;
import com.ixvafen.byy.view.ArrayView;

import java.util.List;

/**
 * A title-bar screen whose list recycle_view shows the adapter from provideAdapter.
 */
public abstract class RecycleViewActivity<P extends ListPresenter, A extends BaseAdapter, M> extends ToolBarActivity<P> implements BaseAdapter.OnItemClickListener, ArrayView<M> {
    public RecyclerView.LayoutManager layoutManager;
    public A adapter;
    public RecyclerView recyclerView;

    @Override
    protected void initAllMembersView() {
        // Must run first so the title bar is set up; a subclass that overrides this calls super
        // before it uses adapter or recyclerView, as SouTiActivity does.
        super.initAllMembersView();
        recyclerView = (RecyclerView) findViewById(R.id.recycle_view);
        layoutManager = provideLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        adapter = provideAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Every row tap reaches the subclass's onItemClick, with the adapter position as the
        // argument.
        adapter.setOnItemClickListener(this);
    }

    protected abstract RecyclerView.LayoutManager provideLayoutManager();

    protected abstract A provideAdapter();

    /**
     * These three ArrayView calls do nothing here unless a subclass overrides them.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void loadData() {
    }

    @Override
    public void addNews(List<M> list, int page) {
        adapter.addDatas(list, page);
    }
}
