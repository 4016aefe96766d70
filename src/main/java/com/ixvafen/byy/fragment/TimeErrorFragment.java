/*
 * Pull-to-refresh list of the user's wrong answers. newInstance stores a type code in the
 * arguments, provideAdapter hands that code and the iv_kong view to TimeErrorPresenter, and every
 * onResume reloads through the presenter. Tapping an item opens LianXiActivitys on that topic.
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
import com.ixvafen.byy.activity.LianXiActivitys;
import com.ixvafen.byy.adapter.TimeErrorAdapter;
import com.ixvafen.byy.base.SwipeRefreshFragment;
import com.ixvafen.byy.beans.TimeErrorBean;
import com.ixvafen.byy.presenter.TimeErrorPresenter;

public class TimeErrorFragment extends SwipeRefreshFragment<TimeErrorPresenter, TimeErrorAdapter, TimeErrorBean> {
    @Bind(R.id.iv_kong)
    ImageView iv_kong;

    public static TimeErrorFragment newInstance(int types) {
        TimeErrorFragment fragment = new TimeErrorFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("types", types);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected TimeErrorAdapter provideAdapter() {
        // The presenter gets the view and the types before the adapter is built around it. This
        // relies on iv_kong already being bound, and on arguments set by newInstance; without them
        // getArguments() is null here.
        presenter.setIv_kong(iv_kong);
        presenter.setTypes(getArguments().getInt("types"));
        return new TimeErrorAdapter(getContext(), presenter,0);
    }

    @Override
    public TimeErrorPresenter createPresenter() {
        return new TimeErrorPresenter();
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from LianXiActivitys, using the base
        // class's current page and count.
        presenter.getList(rootView,page,count);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Resets the static flag on LianXiActivitys before launching it with type 5 and the fixed
        // title.
        LianXiActivitys.isover=0;
        startActivity(new Intent(getContext(), LianXiActivitys.class).putExtra("title", "我的错题").putExtra("topicId", adapter.mData.get(position).topicId).putExtra("type", 5));
    }
}
