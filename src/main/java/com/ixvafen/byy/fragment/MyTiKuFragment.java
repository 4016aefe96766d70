/*
 * Lists MyTiKuBean items and lets the user pick one as the current selection. A tap flags only
 * that item as selected, redraws the list, shows a toast and sends a local
 * "android.intent.action.SELECTTYPE" broadcast carrying the item's name and assortId to any
 * registered receivers. The presenter gets ll_kong at view setup and reloads through getList on
 * every resume, and tv_buy opens RechargeActivity.
 */
package com.ixvafen.byy.fragment;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.RechargeActivity;
import com.ixvafen.byy.adapter.MyTiKuAdapter;
import com.ixvafen.byy.base.RecycleViewFragment;
import com.ixvafen.byy.beans.MyTiKuBean;
import com.ixvafen.byy.presenter.MyTiKuPresenter;
import com.ixvafen.byy.utils.ToolsUtils;

public class MyTiKuFragment extends RecycleViewFragment<MyTiKuPresenter,MyTiKuAdapter,MyTiKuBean>{

    @Bind(R.id.ll_kong)
    LinearLayout ll_kong;

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected MyTiKuAdapter provideAdapter() {
        return new MyTiKuAdapter(getContext());
    }

    @Override
    public void onItemClick(View view, int position) {
        // Walks every item so that exactly one is flagged: with three items and position 1, the
        // flags become false, true, false.
        for (int i = 0;i<(adapter.mData).size();i++){
            if (i==position){
                (adapter.mData.get(i)).isSelect = true;
            }else {
                (adapter.mData.get(i)).isSelect = false;
            }
        }
        // Refreshes the whole list, since the previously selected row changes as well as the
        // tapped one.
        adapter.notifyDataSetChanged();
        ToolsUtils.toast(getContext(),"您已切换到"+(adapter.mData.get(position)).name+"题库");
        // Both "title" and "titles" carry the same item name.
        Intent in = new Intent("android.intent.action.SELECTTYPE");
        in.putExtra("title",(adapter.mData.get(position)).name);
        in.putExtra("titles",(adapter.mData.get(position)).name);
        in.putExtra("assortId",(adapter.mData.get(position)).assortId);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(in);
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // Gives ll_kong to the presenter before the load that onResume triggers.
        presenter.setIv_kong(ll_kong);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with the same arguments each time the fragment resumes.
        presenter.getList(rootView,1,20);
    }

    @OnClick({R.id.tv_buy})
    protected void message(View view){
        // Only tv_buy is bound to this handler, so the switch has a single case.
        switch (view.getId()){
            case R.id.tv_buy:
                startActivity(RechargeActivity.class);
                break;
        }
    }

    @Override
    public MyTiKuPresenter createPresenter() {
        return new MyTiKuPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_recyclelist;
    }

    @Override
    protected String provideTitle() {
        return null;
    }
}
