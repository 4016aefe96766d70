/*
 * Shows VideoBean items in two lists: a vertical main list backed by the base class's adapter, and
 * a horizontal strip in recycle_view_near with its own MyKeChengAdapter. The presenter is given
 * the ll_kong, ll_date and ll_zuijin containers and the strip adapter, and getList(rootView, 1,
 * 20) runs at view setup, on every resume and whenever a local "HAVEBUY" broadcast arrives. The
 * receiver is created in initAllMembersView and removed in onDestroyView, so those two calls must
 * stay paired. Taps on the main list open one of two activities depending on the item's status,
 * taps on the strip open VideoDegitalsActivity, and tv_buy opens RechargeActivity.
 */
package com.ixvafen.byy.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.MyKeMuActivity;
import com.ixvafen.byy.activity.RechargeActivity;
import com.ixvafen.byy.activity.TwoClassActivity;
import com.ixvafen.byy.activity.VideoDegitalsActivity;
import com.ixvafen.byy.adapter.MyKeChengAdapter;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.base.RecycleViewFragment;
import com.ixvafen.byy.beans.VideoBean;
import com.ixvafen.byy.presenter.MyKeChengPresenter;

public class MyKeChengFragment extends RecycleViewFragment<MyKeChengPresenter,MyKeChengAdapter,VideoBean> {


    @Bind(R.id.ll_kong)
    LinearLayout ll_kong;
    @Bind(R.id.ll_date)
    LinearLayout ll_date;
    @Bind(R.id.ll_zuijin)
    LinearLayout ll_zuijin;

    @Bind(R.id.recycle_view_near)
    RecyclerView recycle_view_near;
    @Bind(R.id.tv_buy)
    TextView tv_buy;

    /**
     * Stores the given int under "type" in the arguments before returning, since setArguments must
     * be called before the fragment is added.
     */
    public static MyKeChengFragment newInstance(int type) {
        MyKeChengFragment fragment = new MyKeChengFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected MyKeChengAdapter provideAdapter() {
        return new MyKeChengAdapter(getContext());
    }

    @Override
    public MyKeChengPresenter createPresenter() {
        return new MyKeChengPresenter();
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // The receiver is registered here and unregistered in onDestroyView, so each view
        // initialisation holds one registration.
        createLocalBroadcastManager();
        // reverseLayout is false, so the strip's first item sits at the start edge.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recycle_view_near.setLayoutManager(manager);
        // This instance is separate from the adapter that provideAdapter creates for the main
        // list, and its footer is turned off.
        myKeChengAdapter = new MyKeChengAdapter(getContext());
        myKeChengAdapter.setShowFooter(false);
        recycle_view_near.setAdapter(myKeChengAdapter);
        myKeChengAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Reads the tapped item from the strip adapter's data rather than the main
                // adapter, passes the item's type under "zhangjie", and fixes "type" at 1 and
                // "leixing" at 2.
                startActivity(new Intent(getContext(), VideoDegitalsActivity.class)
                        .putExtra("videoId", myKeChengAdapter.mData.get(position).videoId)
                        .putExtra("teamId", myKeChengAdapter.mData.get(position).teamId)
                        .putExtra("classId", myKeChengAdapter.mData.get(position).classId)
                        .putExtra("type", 1)
                        .putExtra("zhangjie",myKeChengAdapter.mData.get(position).type)

                        .putExtra("leixing",2));
            }
        });
        // These setters run before getList below, so the presenter already holds the containers
        // and the strip adapter when the first request is made.
        presenter.setLl_kong(ll_kong);
        presenter.setLl_data(ll_date);
        presenter.setLl_zuijin(ll_zuijin);
        presenter.setMyKeChengAdapter(myKeChengAdapter);
        presenter.getList(rootView, 1, 20);
    }

    /**
     * Assigned only in initAllMembersView, so it is null until the view has been set up.
     */
    public MyKeChengAdapter myKeChengAdapter;

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the load with the same arguments as initAllMembersView each time the fragment
        // resumes.
        presenter.getList(rootView, 1, 20);
    }

    @OnClick(R.id.tv_buy)
    protected void button(View view) {
        // Only tv_buy is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.tv_buy:
                startActivity(RechargeActivity.class);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // A status of 0 sends the item to MyKeMuActivity and any other value to TwoClassActivity;
        // both get the same extras. For example, assortName "Math" and teamName "A" give the title
        // "Math(A)".
        if (adapter.mData.get(position).status == 0) {
            startActivity(new Intent(getContext(), MyKeMuActivity.class)
                    .putExtra("teamId", adapter.mData.get(position).teamId)
                    .putExtra("title", adapter.mData.get(position).assortName + "(" + adapter.mData.get(position).teamName + ")")
                    .putExtra("type", 1));
        } else {
            startActivity(new Intent(getContext(), TwoClassActivity.class)
                    .putExtra("teamId", adapter.mData.get(position).teamId)
                    .putExtra("title", adapter.mData.get(position).assortName + "(" + adapter.mData.get(position).teamName + ")")
                    .putExtra("type", 1));
        }
    }


    /**
     * 广播
     */
    public LocalBroadcastManager broadcastManager;
    public BroadcastReceiver mItemViewListClickReceiver;

    public void createLocalBroadcastManager() {
        broadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.HAVEBUY");
        // The filter admits only "android.intent.action.HAVEBUY", so onReceive always takes the
        // case that reloads the list.
        mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                switch (action) {
                    case "android.intent.action.HAVEBUY":
                        presenter.getList(rootView, 1, 20);
                        break;
                }
            }
        };
        // The registration is local to the app process, so only broadcasts sent through
        // LocalBroadcastManager reach this receiver.
        broadcastManager.registerReceiver(mItemViewListClickReceiver, intentFilter);
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the superclass tears down the view. Nulling the receiver makes a
        // repeated call skip this block.
        if (broadcastManager != null && mItemViewListClickReceiver != null) {
            broadcastManager.unregisterReceiver(mItemViewListClickReceiver);
            mItemViewListClickReceiver = null;
        }
        super.onDestroyView();
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_mykecheng;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

}
