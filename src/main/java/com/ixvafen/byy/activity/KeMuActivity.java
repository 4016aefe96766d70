/*
 * Lists subjects in a two-column grid for the user to pick from. Tapping a subject opens
 * XuanZeActivity with the subject's name as title and its classId. Loading and refreshing come
 * from SwipeRefreshActivity together with KeMusPresenter, which receives the iv_kong image view
 * while the adapter is being created. After its views are set up, the activity also registers
 * itself with ActivityUtil.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.KeMuAdapter;
import com.ixvafen.byy.base.SwipeRefreshActivity;
import com.ixvafen.byy.beans.KeMuBean;
import com.ixvafen.byy.presenter.KeMusPresenter;
import com.ixvafen.byy.utils.ActivityUtil;

public class KeMuActivity extends SwipeRefreshActivity<KeMusPresenter, KeMuAdapter, KeMuBean> {

    @Bind(R.id.iv_kong)
    ImageView iv_kong;

    @Override
    protected String provideTitle() {
        return "选择科目";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_list_white;
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new GridLayoutManager(this, 2);
    }

    @Override
    protected KeMuAdapter provideAdapter() {

        // The presenter gets the empty-state image here, at the point the base class asks for the
        // adapter.
        presenter.setIv_kong(iv_kong);

        return new KeMuAdapter(getContext());
    }

    @Override
    public KeMusPresenter createPresenter() {
        return new KeMusPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
    }

    @Override
    public void onItemClick(View view, int i) {

        // i indexes adapter.mData, so the title and classId both come from the tapped subject. The
        // extras type 7 and suiji "suiji" are fixed for this screen.
        startActivity(new Intent(getContext(), XuanZeActivity.class)
                .putExtra("title", adapter.mData.get(i).name)
                .putExtra("classId",adapter.mData.get(i).classId)
                .putExtra("type", 7)
                .putExtra("suiji", "suiji"));

    }
}
