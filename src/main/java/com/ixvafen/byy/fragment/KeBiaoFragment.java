/*
 * Shows a prepared list of ClassBean entries in a vertical list. newInstance stores the list and a
 * teamId in the fragment's arguments, provideAdapter builds the adapter with that teamId, and
 * initAllMembersView loads the list into it. The fragment has to be created through newInstance,
 * since both later steps read that arguments bundle.
 */
package com.ixvafen.byy.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.KeBiaoAdapter;
import com.ixvafen.byy.base.RecycleViewFragment;
import com.ixvafen.byy.beans.ClassBean;
import com.ixvafen.byy.presenter.KeChengMenuPresenter;

import java.util.ArrayList;
import java.util.List;

public class KeBiaoFragment extends RecycleViewFragment<KeChengMenuPresenter,KeBiaoAdapter,ClassBean> {
    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    public static KeBiaoFragment newInstance (ArrayList<ClassBean> list,String teamId) {
        KeBiaoFragment fragment = new KeBiaoFragment();
        Bundle bundle = new Bundle ();
        bundle.putSerializable ("list",list);
        bundle.putString ("teamId",teamId);
        fragment.setArguments (bundle);
        return fragment;
    }

    @Override
    protected KeBiaoAdapter provideAdapter() {
        // Reads teamId from the arguments, so it depends on the bundle newInstance set.
        return new KeBiaoAdapter(getContext(),getArguments ().getString ("teamId"));
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_recyclelist;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // After the base setup has created the adapter, the list is read back from the arguments
        // and added with the argument 1.
        adapter.addDatas ((List<ClassBean>) getArguments ().get ("list"),1);
    }

    @Override
    public KeChengMenuPresenter createPresenter() {
        return null;
    }

    @Override
    public void onItemClick(View view, int position) {

    }
}
