/*
 * A swipe-refresh list of VideoBean items that loads the first page of 20 when its view is set up.
 * The header shows the chosen category name, and the toolbar opens the type, search or notice
 * screens. A process-local broadcast receiver, registered during view setup, lets other screens
 * change the category or trigger a reload; onDestroyView unregisters it. The presenter is given
 * the empty-state image before the first load.
 */
package com.ixvafen.byy.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.NoticeActivity;
import com.ixvafen.byy.activity.SearchActivity;
import com.ixvafen.byy.activity.TypeActivity;
import com.ixvafen.byy.adapter.ZiXunAdapter;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.SwipeRefreshFragment;
import com.ixvafen.byy.beans.VideoBean;
import com.ixvafen.byy.network.Const;
import com.ixvafen.byy.presenter.ZiXunPresenter;
import com.ixvafen.byy.utils.TextUtil;

/**
 * 类 描 述：资讯列表
 */

public class ZiXunFragment extends SwipeRefreshFragment<ZiXunPresenter, ZiXunAdapter, VideoBean> {
    @Bind(R.id.ll_qiehuan)
    LinearLayout ll_qiehuan;
    @Bind(R.id.iv_kong)
    ImageView iv_kong;
    @Bind(R.id.ll_menu)
    LinearLayout ll_menu;
    @Bind(R.id.iv_menu)
    ImageView iv_menu;
    @Bind(R.id.iv_notice)
    ImageView iv_notice;
    @Bind(R.id.iv_search)
    ImageView iv_search;

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected ZiXunAdapter provideAdapter() {
        return new ZiXunAdapter(getContext());
    }

    @Override
    public ZiXunPresenter createPresenter() {
        return new ZiXunPresenter();
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // The receiver is registered before the first load starts, so a category change sent while
        // that load is running is still received.
        createLocalBroadcastManager();
        ll_qiehuan.setVisibility(View.VISIBLE);
        iv_back.setVisibility(View.GONE);
        ll_menu.setVisibility(View.VISIBLE);
        iv_menu.setVisibility(View.GONE);

        // The empty-state image is handed over before getList, so the presenter already holds it
        // when the first response is handled.
        presenter.setIv_kong(iv_kong);
        presenter.getList(rootView,1,20);


        recyclerView.canScrollVertically(0);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setShowFooter(false);


        // The header text comes from the name stored in the app model; the SELECTTYPE case below
        // rewrites it when a new category is picked.
        TextUtil.setText(tv_head,BaseApp.getModel().getNames());
    }

    @OnClick({R.id.iv_search,R.id.iv_notice,R.id.ll_qiehuan})
    protected void message(View view) {
        // The ids here are the three views the binder attaches listeners to; any other id matches
        // no case and does nothing.
        switch (view.getId()) {
            case R.id.ll_qiehuan:
                startActivity(TypeActivity.class);
                break;
            case R.id.iv_search:
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
            case R.id.iv_notice:
                startActivity(NoticeActivity.class);
                break;
        }
    }

    public LocalBroadcastManager broadcastManager ;
    public BroadcastReceiver mItemViewListClickReceiver ;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards against teardown before initAllMembersView created and registered the receiver.
        if(mItemViewListClickReceiver!=null){
            Log.e("TAG","在onDestroy中广播已被杀死");
            broadcastManager.unregisterReceiver(mItemViewListClickReceiver);
        }
    }

    /**
     * Builds a receiver for two actions and registers it with the process-local manager, so only
     * broadcasts sent within this app reach it. It is called from initAllMembersView each time the
     * view is set up.
     */
    public void createLocalBroadcastManager() {
        broadcastManager = LocalBroadcastManager .getInstance(getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SELECTTYPE");
        intentFilter.addAction("android.intent.action.ZHIFUCHENGONG");
        mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String names = intent.getStringExtra("title");
                String types = intent.getStringExtra("titles");
                // assortId falls back to 0 when the sender leaves it out.
                int assortId = intent.getIntExtra("assortId",0);

                String action = intent.getAction();
                // The filter admits only these two actions, so each delivered intent matches
                // exactly one case.
                switch (action) {
                    // A category change stores the new name and the titles value in the model and
                    // clears jixu. It then sets Const.assortId, refreshes the header and passes
                    // the id to the presenter's userassort.
                    case "android.intent.action.SELECTTYPE":
                        BaseApp.getModel().setNames(names);
                        BaseApp.getModel().setTiku(types);
                        BaseApp.getModel().setJixu("");
                        Const.assortId = assortId;
                        TextUtil.setText(tv_head,BaseApp.getModel().getNames());
                        presenter.userassort(rootView,assortId);
                        break;
                    // Reloads page 1 with 20 items without touching the stored category.
                    case "android.intent.action.ZHIFUCHENGONG":
                        presenter.getList(rootView,1,20);
                        break;
                }
            }
        };
        broadcastManager.registerReceiver(mItemViewListClickReceiver,intentFilter);
    }


    /**
     * Item taps are ignored on this list.
     */
    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_list;
    }

    /**
     * No title is supplied; tv_head is filled from the model instead.
     */
    @Override
    protected String provideTitle() {
        return null;
    }

}
