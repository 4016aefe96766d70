/*
 * Base list fragment that builds its RecyclerView from subclass hooks and loads data through a
 * ListPresenter. After the parent setup, initAllMembersView sets up the list in this order: layout
 * manager, fixed size, adapter, optional divider, default animator, and finally this fragment as
 * the click listener. loadData asks the presenter for page 1, and addNews hands each page of
 * results to the adapter.
 */
package com.ixvafen.byy.base;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.presenter.ListPresenter;
import com.ixvafen.byy.view.ArrayView;

import java.util.List;

public abstract class RecycleViewFragment<P extends ListPresenter, A extends BaseAdapter, M> extends ToolBarFragment<P> implements BaseAdapter.OnItemClickListener, ArrayView<M> {

    public RecyclerView.LayoutManager layoutManager;
    public A adapter;
    @Bind(R.id.recycle_view)
    public RecyclerView recyclerView;

    @Override
    protected void initAllMembersView(View view) {
        // recyclerView is dereferenced right after this call, so the @Bind field must already be
        // bound when this method runs.
        super.initAllMembersView(view);
        this.layoutManager = provideLayoutManager();
        recyclerView.setLayoutManager(this.layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = provideAdapter();
        recyclerView.setAdapter(adapter);
        RecyclerView.ItemDecoration itemDecoration = provideItemDecoration();
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Comes after provideAdapter and setAdapter; a null adapter from the subclass would fail
        // here.
        adapter.setOnItemClickListener(this);
    }

    /**
     * 提供一个 RecyclerView.LayoutManager
     */
    protected abstract RecyclerView.LayoutManager provideLayoutManager();

    /**
     * 提供一个 Adapter
     */
    protected abstract A provideAdapter();

    /**
     * recyclerView 的分割线,默认是没有，重写这个方法，可以提供自己分割线样式
     */
    protected RecyclerView.ItemDecoration provideItemDecoration() {
        // A null return makes initAllMembersView skip addItemDecoration.
        return null;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void loadData() {
        // Asks for page 1, passing rootView and a third argument of 0; ListPresenter decides what
        // these mean.
        presenter.getList(rootView,1,0);
    }

    @Override
    public void addNews(List<M> list, int page) {
        // page is passed through unchanged; addDatas clears the existing adapter data first when
        // page is 1 and otherwise appends.
        adapter.addDatas(list, page);
    }
}
