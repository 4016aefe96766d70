/*
 * Shows a vertical list of TypeBean items loaded by DaPeiPresenter, and opens SelectTiKuActivity
 * for the entry the user taps. The base RecycleViewActivity calls the provide and create hooks to
 * build the layout manager, adapter, presenter, title and content layout. initAllMembersView then
 * passes the empty-state image to the presenter and requests the first page.
 */
package com.ixvafen.byy.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.DaPeiAdapter;
import com.ixvafen.byy.base.RecycleViewActivity;
import com.ixvafen.byy.beans.TypeBean;
import com.ixvafen.byy.presenter.DaPeiPresenter;
import com.ixvafen.byy.utils.ActivityUtil;

public class DaPeiActivity extends RecycleViewActivity<DaPeiPresenter, DaPeiAdapter, TypeBean> {


    @Bind(R.id.recycle_view)
    RecyclerView recycle_view;

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * Static reference set to the most recently initialized instance; nothing in this class clears
     * it.
     */
    public static Activity mActivity;
    @Override
    protected DaPeiAdapter provideAdapter() {
        return new DaPeiAdapter(getContext());
    }


    @Override
    public DaPeiPresenter createPresenter() {
        return new DaPeiPresenter();
    }

    @Override
    protected String provideTitle() {
        return "自由搭配课程";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_dapei;
    }
    @Bind(R.id.iv_kong)
    ImageView iv_kong;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        mActivity=this;
        ActivityUtil.addActivity(this);
        presenter.setIv_kong(iv_kong);
        // Requests page 1 with a page size of 20, passing rootView as the view for the request.
        presenter.getList(rootView,1,20);
    }

    @Override
    public void onItemClick(View view, int position) {
            // Sends the tapped item's name, assortId, statusd and topicstatus to the next screen,
            // with classId fixed to "0"; position indexes adapter.mData directly, so it must match
            // the order the adapter shows.
            startActivity(new Intent(getContext(), SelectTiKuActivity.class)
                    .putExtra("title",adapter.mData.get(position).name)
                    .putExtra("classId","0")
                    .putExtra("assortId",adapter.mData.get(position).assortId)
                    .putExtra("statusd",adapter.mData.get(position).statusd)
                    .putExtra("topicstatus",adapter.mData.get(position).topicstatus)
            );
    }

}
