/*
 * Lists papers in a pull-to-refresh RecyclerView, with ZhenTiPresenter supplying rows to a
 * ZhenTiAdapter; tapping a row opens LianXiActivity for that paper with type 2.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.ZhenTiAdapter;
import com.ixvafen.byy.base.SwipeRefreshActivity;
import com.ixvafen.byy.beans.ZhenTiBean;
import com.ixvafen.byy.presenter.ZhenTiPresenter;
import com.ixvafen.byy.utils.ActivityUtil;

public class ZhenTiActivity extends SwipeRefreshActivity<ZhenTiPresenter, ZhenTiAdapter, ZhenTiBean> {


    @Bind(R.id.iv_kong)
    ImageView iv_kong;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_list;
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected ZhenTiAdapter provideAdapter() {
        return new ZhenTiAdapter(getContext());
    }

    @Override
    protected String provideTitle() {
        // Hands the incoming paperId and the empty-state image to the presenter before returning
        // the title, so both presenter and iv_kong must already be set when the title is
        // requested.
        presenter.setPaperId(getIntent().getStringExtra("paperId"));
        presenter.setIv_kong(iv_kong);
        return getIntent().getStringExtra("title");
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public ZhenTiPresenter createPresenter() {
        return new ZhenTiPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
    }

    @Override
    public void onItemClick(View v, int position) {
        // Reads the row's name and papersId from the adapter's data at the tapped position; the
        // outgoing key is "papersId", while this screen reads its own id from "paperId".
        startActivity(new Intent(ZhenTiActivity.this,LianXiActivity.class)
                .putExtra("title",adapter.mData.get(position).name)
                .putExtra("papersId",adapter.mData.get(position).papersId)
                .putExtra("type",2));
    }
}
