/*
 * Shows a pull-to-refresh list backed by FirstAdapter that holds six empty FirstBean rows added at
 * startup; results from ZiXunPresenter are dropped by addNews, and tapping a row does nothing.
 */
package com.ixvafen.byy.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.FirstAdapter;
import com.ixvafen.byy.base.SwipeRefreshActivity;
import com.ixvafen.byy.beans.FirstBean;
import com.ixvafen.byy.presenter.ZiXunPresenter;

import java.util.ArrayList;
import java.util.List;

public class ZiXunActivity extends SwipeRefreshActivity<ZiXunPresenter, FirstAdapter, FirstBean> {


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
    protected FirstAdapter provideAdapter() {
        // Gives the presenter the empty-state image while the adapter is being requested, so the
        // presenter must exist before provideAdapter runs.
        presenter.setIv_kong(iv_kong);
        return new FirstAdapter(getContext());
    }

    @Override
    protected String provideTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public ZiXunPresenter createPresenter() {
        return new ZiXunPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Six default-constructed FirstBean rows are added after the base setup; adapter is
        // dereferenced here, so it must be set by the time super.initAllMembersView() returns.
        ArrayList<FirstBean> firstBeans=new ArrayList<>();
        for(int i=0;i<6;i++){
            FirstBean firstBean=new FirstBean();
            firstBeans.add(firstBean);
        }
        adapter.addDatas(firstBeans, 1);
    }

    /**
     * The shared news presenter answers VideoBean rows, which FirstAdapter cannot bind; the screen
     * keeps its placeholder rows.
     */
    @Override
    public void addNews(List<FirstBean> list, int count) {
    }

    @Override
    public void onItemClick(View v, int position) {

    }
}
