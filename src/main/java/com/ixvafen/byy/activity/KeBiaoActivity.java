/*
 * Lists ClassBean lessons for the class and team given by the 'classId' and 'teamId' intent
 * extras, titled by the 'title' extra. Setup stores both ids, hands them to the presenter and asks
 * it for the list. A tap opens FullActivity when the lesson's had value is 1, and otherwise shows
 * a popup anchored at the header.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.MyKeBiaoAdapter;
import com.ixvafen.byy.base.RecycleViewActivity;
import com.ixvafen.byy.beans.ClassBean;
import com.ixvafen.byy.presenter.KeBiaoPresenter;
import com.ixvafen.byy.utils.ToolsUtils;

public class KeBiaoActivity extends RecycleViewActivity<KeBiaoPresenter, MyKeBiaoAdapter, ClassBean> {


    public String classId;
    public String teamId;
    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected MyKeBiaoAdapter provideAdapter() {
        return new MyKeBiaoAdapter(getContext());
    }

    @Override
    protected String provideTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    public KeBiaoPresenter createPresenter() {
        return new KeBiaoPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        classId = getIntent().getStringExtra("classId");
        teamId = getIntent().getStringExtra("teamId");
        // The ids reach the presenter before getList is called, so the request is built with them.
        // Missing extras pass null.
        presenter.setClassId(classId);
        presenter.setTeamId(teamId);
        presenter.getList(rootView, 1, 20);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Any had value other than 1 is treated as not bought and shows the popup instead.
        if (adapter.mData.get(position).had == 1) {
            Intent intent = new Intent(getContext(), FullActivity.class);
            // The whole ClassBean is sent as an extra, so it must be Parcelable or Serializable
            // for this putExtra call.
            intent.putExtra("ClassBean", adapter.mData.get(position));
            startActivity(intent);
        }else {
            ToolsUtils.showPopwindowbuy(getContext(),tv_head,"抱歉，您尚未购买课程","无法进入观看");
        }

    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_recycle_list;
    }
}
