/*
 * Shows a vertical list of VideoBean items loaded through CollectPresenter and opens
 * VideoDegitalsActivity for a tapped item. The int given to newInstance travels in the arguments
 * bundle: provideAdapter hands it and the iv_kong view to the presenter, and onItemClick uses it
 * to choose which extras to send. initAllMembersView hides the adapter footer and then asks the
 * presenter for page 1 with 20 items.
 */
package com.ixvafen.byy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.VideoDegitalsActivity;
import com.ixvafen.byy.adapter.ZiXunAdapter;
import com.ixvafen.byy.base.SwipeRefreshFragment;
import com.ixvafen.byy.beans.VideoBean;
import com.ixvafen.byy.presenter.CollectPresenter;

public class CollectFragment extends SwipeRefreshFragment<CollectPresenter, ZiXunAdapter, VideoBean> {


    /**
     * Stores type under the "type" key; create the fragment this way, because provideAdapter and
     * onItemClick read getArguments() without a null check.
     */
    public static CollectFragment newInstance(int type) {
        CollectFragment fragment = new CollectFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_list;
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected ZiXunAdapter provideAdapter() {
        // The presenter must already exist here, since it is dereferenced to receive the type and
        // the iv_kong view.
        presenter.setType(getArguments().getInt("type"));
        presenter.setIv_kong(iv_kong);
        return new ZiXunAdapter(getContext());
    }

    @Override
    public CollectPresenter createPresenter() {
        return new CollectPresenter();
    }

    @Bind(R.id.iv_kong)
    ImageView iv_kong;

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        adapter.setShowFooter(false);
        // Loads the first page, page 1, with 20 items per page.
        presenter.getList(rootView, 1, 20);
    }

    @Override
    public void onItemClick(View v, int position) {
        // Type 1 sends only videoId with leixing 1; any other type also sends the item's teamId,
        // type 2 and leixing 3.
        if (getArguments().getInt("type") == 1){
            startActivity(new Intent(getContext(), VideoDegitalsActivity.class)
                    .putExtra("videoId", adapter.mData.get(position).videoId)
                    .putExtra("leixing",1));
        } else {
            startActivity(new Intent(getContext(), VideoDegitalsActivity.class)
                    .putExtra("videoId", adapter.mData.get(position).videoId)
                    .putExtra("teamId", adapter.mData.get(position).teamId)
                    .putExtra("type", 2)
                    .putExtra("leixing", 3));
        }

    }

    @Override
    protected String provideTitle() {
        return null;
    }
}
