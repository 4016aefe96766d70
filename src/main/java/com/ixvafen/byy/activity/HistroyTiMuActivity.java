/*
 * Lists HistroyBean items in a two-column grid under a fixed title. During setup it shows the
 * loading dialog, gives the iv_kong image to the presenter and asks the presenter for the list.
 * Tapping an item starts HistoryTwoActivity with that item's name and classId.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.HistroyAdapter;
import com.ixvafen.byy.base.RecycleViewActivity;
import com.ixvafen.byy.beans.HistroyBean;
import com.ixvafen.byy.presenter.HistroyTiMuPresenter;

public class HistroyTiMuActivity extends RecycleViewActivity<HistroyTiMuPresenter, HistroyAdapter, HistroyBean> {

    @Bind(R.id.iv_kong)
    ImageView iv_kong;

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new GridLayoutManager(this,2);
    }

    @Override
    protected HistroyAdapter provideAdapter() {
        return new HistroyAdapter(getContext());
    }

    @Override
    protected String provideTitle() {
        return "题目";
    }

    @Override
    public HistroyTiMuPresenter createPresenter() {
        return new HistroyTiMuPresenter();
    }
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        showDialogLoading();
        presenter.setIv_kong(iv_kong);
        // iv_kong is handed over first, so the presenter already holds it when this request
        // starts. The values 1 and 20 are passed through unchanged.
        presenter.getList(rootView, 1, 20);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getContext(), HistoryTwoActivity.class);
        // The item's classId is sent under the key 'paperId', which HistoryTwoActivity reads and
        // passes to its presenter. The position must be a valid index into adapter.mData.
        intent.putExtra("title", adapter.mData.get(position).name)
                .putExtra("paperId", adapter.mData.get(position).classId);
        startActivity(intent);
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
