/*
 * Shows a swipe-refresh list of JiKaoBean papers under a fixed title on a white background.
 * Tapping a paper opens LianXiActivity for it. The presenter receives the iv_kong image when the
 * adapter is built, and the activity registers itself with ActivityUtil during setup.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.JiKaoAdapter;
import com.ixvafen.byy.base.SwipeRefreshActivity;
import com.ixvafen.byy.beans.JiKaoBean;
import com.ixvafen.byy.presenter.JiKaoPresenter;
import com.ixvafen.byy.utils.ActivityUtil;

public class JiKaoActivity extends SwipeRefreshActivity<JiKaoPresenter, JiKaoAdapter, JiKaoBean> {


    @Bind(R.id.iv_kong)
    ImageView iv_kong;

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected JiKaoAdapter provideAdapter() {
        // iv_kong must already be bound when the base class calls provideAdapter; otherwise the
        // presenter receives null.
        presenter.setIv_kong(iv_kong);
        return new JiKaoAdapter(getContext());
    }

    @Override
    protected String provideTitle() {
        return "试卷";
    }

    @Override
    public JiKaoPresenter createPresenter() {
        return new JiKaoPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        // Replaces the root background with theme_white after the base setup has run.
        rootView.setBackgroundColor(getResources().getColor(R.color.theme_white));
    }


    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getContext(), LianXiActivity.class);
        // Passes the paper's name as the title, its paperesId, and type 1 to LianXiActivity. The
        // position must be a valid index into adapter.mData.
        intent.putExtra("title", adapter.mData.get(position).name)
                .putExtra("paperesId", adapter.mData.get(position).paperesId)
                .putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_list;
    }
}
