/*
 * Lists TypeaBean menu entries filtered by the int extras 'type', 'teamId' and 'classId', each 0
 * when absent. The 'from' extra decides what a tap does. Without 'from', the screen acts as a
 * picker and returns the chosen videoId to the caller. With 'from', it opens VideoDegitalsActivity
 * for that video.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.KeChengMenuAdapter;
import com.ixvafen.byy.base.RecycleViewActivity;
import com.ixvafen.byy.beans.TypeaBean;
import com.ixvafen.byy.presenter.KeChengMenuPresenter;
import com.ixvafen.byy.utils.StringUtil;

public class KeChengMenuActivity extends RecycleViewActivity<KeChengMenuPresenter, KeChengMenuAdapter, TypeaBean> {


    @Bind(R.id.iv_kong)
    ImageView iv_kong;


    /**
     * Read from the intent in initAllMembersView. When StringUtil.isEmpty reports it empty,
     * onItemClick uses picker mode.
     */
    public String from ;

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected KeChengMenuAdapter provideAdapter() {
        return new KeChengMenuAdapter(getContext());
    }

    @Override
    protected String provideTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    public KeChengMenuPresenter createPresenter() {
        return new KeChengMenuPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        from = getIntent().getStringExtra("from");
        presenter.setType(getIntent().getIntExtra("type", 0));
        presenter.setTeamId(getIntent().getIntExtra("teamId", 0));
        presenter.setClassId(getIntent().getIntExtra("classId", 0));
        presenter.setIv_kong(iv_kong);
        presenter.getList(rootView, 1, 20);
    }

    @Override
    public void onItemClick(View view, int position) {
        if (StringUtil.isEmpty(from)) {

            // Result code 250 with the videoId extra hands the choice back to the caller, which
            // must check for the same code.
            setResult(250, new Intent().putExtra("videoId", adapter.mData.get(position).videoId));
            finishActivity();
        } else {
            Intent intent = new Intent(getContext(), VideoDegitalsActivity.class);
            // The ids are forwarded, but the incoming 'type' extra is sent as 'zhangjie'. 'type'
            // itself is fixed at 1 and 'leixing' at 2.
            intent.putExtra("videoId", adapter.mData.get(position).videoId)
                    .putExtra("teamId", getIntent().getIntExtra("teamId", 0))
                    .putExtra("classId", getIntent().getIntExtra("classId", 0))
                    .putExtra("zhangjie", getIntent().getIntExtra("type", 0))
                    .putExtra("type", 1)
                    .putExtra("leixing", 2);
            startActivity(intent);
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
