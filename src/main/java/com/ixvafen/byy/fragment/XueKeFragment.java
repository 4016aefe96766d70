/*
 * Shows a four-column grid of TypeaBean categories that come in through newInstance rather than
 * over the network. The list is stored in the arguments as a Serializable ArrayList and added to
 * the adapter after base setup. Tapping a cell opens NewKeChengActivity for that category.
 */
package com.ixvafen.byy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.NewKeChengActivity;
import com.ixvafen.byy.adapter.XueKeAdapter;
import com.ixvafen.byy.base.RecycleViewFragment;
import com.ixvafen.byy.beans.TypeaBean;
import com.ixvafen.byy.presenter.XueKePresenter;

import java.util.ArrayList;
import java.util.List;

public class XueKeFragment extends RecycleViewFragment<XueKePresenter, XueKeAdapter, TypeaBean> {
    public static XueKeFragment newInstance(ArrayList<TypeaBean> arrayList) {
        XueKeFragment fragment = new XueKeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("MyList", arrayList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        // Four cells per row, so a list of 10 items fills three rows, with two cells in the last.
        return new GridLayoutManager(getContext(), 4);
    }

    @Override
    protected XueKeAdapter provideAdapter() {
        return new XueKeAdapter(getContext());
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // The unchecked cast holds because newInstance stored an ArrayList<TypeaBean> under
        // "MyList". A fragment built without those arguments fails here.
        adapter.addDatas((List<TypeaBean>) getArguments().get("MyList"), 1);
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    public XueKePresenter createPresenter() {
        return new XueKePresenter();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Passes the cell's name as the title and its assortId, in the same way as the
        // select-center list.
        startActivity(new Intent(getContext(), NewKeChengActivity.class)
                .putExtra("title", adapter.mData.get(position).name)
                .putExtra("assortId", adapter.mData.get(position).assortId));
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_recyclelist;
    }
}
