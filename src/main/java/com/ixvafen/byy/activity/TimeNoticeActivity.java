/*
 * List screen built on RecycleViewActivity with TimeNoticePresenter. The adapter is given the
 * presenter, and setup passes iv_kong to the presenter before it requests the list. Taps on items
 * are ignored.
 */
package com.ixvafen.byy.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.TimeNoticeAdapter;
import com.ixvafen.byy.base.RecycleViewActivity;
import com.ixvafen.byy.beans.TimeNoticeBean;
import com.ixvafen.byy.presenter.TimeNoticePresenter;
import com.ixvafen.byy.utils.ActivityUtil;

public class TimeNoticeActivity extends RecycleViewActivity<TimeNoticePresenter, TimeNoticeAdapter, TimeNoticeBean> {


    @Bind(R.id.iv_kong)
    ImageView iv_kong;

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected TimeNoticeAdapter provideAdapter() {
        // The adapter receives the presenter, so the presenter must already exist when
        // provideAdapter is called.
        return new TimeNoticeAdapter(getContext(), presenter);
    }

    @Override
    protected String provideTitle() {
        return "时间提醒";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_recycle_list;
    }

    @Override
    public void onItemClick(View view, int position) {

    }


    @Override
    public TimeNoticePresenter createPresenter() {
        return new TimeNoticePresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        // iv_kong is handed over before the list request, so the presenter already holds it when
        // getList(rootView, 1, 20) starts.
        presenter.setIv_kong(iv_kong);
        presenter.getList(rootView, 1, 20);
    }
}
