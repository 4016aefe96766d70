/*
 * Shows KeMuBean items in a two-column grid with swipe refresh. newInstance stores type and types
 * as fragment arguments. provideAdapter passes the empty-state image and type to the presenter. A
 * click opens LianXiActivitys in type 3 when type is 1, otherwise KeMuErrorActivity with the
 * item's son list.
 */
package com.ixvafen.byy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.KeMuErrorActivity;
import com.ixvafen.byy.activity.LianXiActivitys;
import com.ixvafen.byy.adapter.KeMuAdapter;
import com.ixvafen.byy.base.SwipeRefreshFragment;
import com.ixvafen.byy.beans.KeMuBean;
import com.ixvafen.byy.presenter.KeMuPresenter;

public class KeMuFragment extends SwipeRefreshFragment<KeMuPresenter,KeMuAdapter, KeMuBean> {
    @Bind(R.id.iv_kong)
    ImageView iv_kong;

    /**
     * Storing the values in the arguments bundle lets the fragment read them back after
     * recreation.
     */
    public static KeMuFragment newInstance(int type,int types) {
        KeMuFragment keMuFragment = new KeMuFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("types",types);
        keMuFragment.setArguments(bundle);
        return keMuFragment;
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new GridLayoutManager(getContext(),2);
    }

    @Override
    protected KeMuAdapter provideAdapter() {
        // The presenter gets whatever iv_kong holds at this moment, so binding must already have
        // happened.
        presenter.setIv_kong(iv_kong);
        // getArguments() is non-null only if the fragment was built through newInstance or given
        // arguments some other way.
        presenter.setType(getArguments().getInt("type"));
        return new KeMuAdapter(getContext());
    }

    @Override
    public KeMuPresenter createPresenter() {
        return new KeMuPresenter();
    }
    @Override
    public void onItemClick(View v, int position) {
        if(getArguments().getInt("type")==1){
            startActivity(new Intent(getContext(), LianXiActivitys.class).putExtra("title", adapter.mData.get(position).name).putExtra("classId",adapter.mData.get(position).classId).putExtra("type",3));
        }else {
            // Each son entry gets haved=1 in place before the list is put into the intent, so the
            // extra carries the flag.
            for (int j=0;j<adapter.mData.get(position).son.size();j++) {
                adapter.mData.get(position).son.get(j).haved=1;
            }
            startActivity(new Intent(getContext(), KeMuErrorActivity.class).putExtra("title", adapter.mData.get(position).name).putExtra("types",getArguments().getInt("types")).putExtra("classId",adapter.mData.get(position).classId).putExtra("son",adapter.mData.get(position).son));
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_list;
    }

    @Override
    protected String provideTitle() {
        return null;
    }
}
