/*
 * Lists answer reports in a swipe-refreshable vertical list titled "答题报告". The bound iv_kong image
 * is handed to the presenter from both provideAdapter and provideTitle, so the presenter has it
 * whichever of the two the base class calls first. After the base initialization the activity
 * registers itself with ActivityUtil. Tapping a report opens ScoreActivity with that item's markId
 * under the "marks" extra.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.BaoGaoAdapter;
import com.ixvafen.byy.base.SwipeRefreshActivity;
import com.ixvafen.byy.beans.BaoGaoBean;
import com.ixvafen.byy.presenter.BaoGaoPresenter;
import com.ixvafen.byy.utils.ActivityUtil;

public class BaoGaoActivity extends SwipeRefreshActivity<BaoGaoPresenter,BaoGaoAdapter,BaoGaoBean> {
    @Bind(R.id.iv_kong)
    ImageView iv_kong;
    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected BaoGaoAdapter provideAdapter() {
        presenter.setIv_kong(iv_kong);
        return new BaoGaoAdapter(getContext());
    }

    @Override
    protected String provideTitle() {
        // Repeats the hand-over done in provideAdapter; the title method is also used for it, so
        // the order in which the base class calls the two does not matter.
        presenter.setIv_kong(iv_kong);
        return "答题报告";
    }

    @Override
    public BaoGaoPresenter createPresenter() {
        return new BaoGaoPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_list_two;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Runs after super.initAllMembersView, so the activity is registered only once the base
        // setup has completed.
        ActivityUtil.addActivity(this);
    }

    @Override
    public void onItemClick(View v, int position) {
        startActivity(new Intent(BaoGaoActivity.this,ScoreActivity.class).putExtra("marks",adapter.mData.get(position).markId));
    }

    @Override
    protected String provideButton() {
        return null;
    }
}
