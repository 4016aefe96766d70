/*
 * Second step of the mock exam flow. It takes its title and typesId from the launching intent and
 * shows a vertical MoNiTwoAdapter list filled through MoNiTwoPresenter. The list is requested once
 * during setup, with iv_kong handed to the presenter just before. Tapping a row opens
 * LianXiActivity for that row's simulation with type fixed at 4.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.MoNiTwoAdapter;
import com.ixvafen.byy.base.RecycleViewActivity;
import com.ixvafen.byy.beans.JiKaoBean;
import com.ixvafen.byy.presenter.MoNiTwoPresenter;

public class MoNiTwoActivity extends RecycleViewActivity<MoNiTwoPresenter, MoNiTwoAdapter, JiKaoBean> {
    @Bind(R.id.iv_kong)
    ImageView iv_kong;
    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected MoNiTwoAdapter provideAdapter() {
        // Stores the typesId sent by MoNiActivity on the presenter for the list request. It is
        // null if the intent carries no such extra.
        presenter.setTypesId(getIntent().getStringExtra("typesId"));
        return new MoNiTwoAdapter(getContext());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_recycle_list;
    }

    @Override
    protected String provideTitle() {
        // The title comes from the caller's "title" extra, which is the name of the row tapped in
        // MoNiActivity.
        return getIntent().getStringExtra("title");
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public MoNiTwoPresenter createPresenter() {
        return new MoNiTwoPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // iv_kong is passed before getList, so the presenter already has it when the request is
        // made.
        presenter.setIv_kong(iv_kong);
        // Requests the list a single time during setup, with arguments 1 and 20.
        presenter.getList(rootView,1,20);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Extras for LianXiActivity, taken from the tapped row in adapter.mData. "type" is always
        // 4 from this screen.
        startActivity(new Intent(getContext(),LianXiActivity.class)
                .putExtra("title",adapter.mData.get(position).name)
                .putExtra("simulationId",adapter.mData.get(position).simulationId)
                .putExtra("type",4)
                .putExtra("jointype",adapter.mData.get(position).jointype));
    }
}
