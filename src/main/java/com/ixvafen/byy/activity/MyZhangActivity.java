/*
 * Lists items as a two-column grid for the team and class named in the launching Intent, and opens
 * a detail screen when one is tapped. initAllMembersView copies teamId, classId and type from the
 * Intent into MyZhangPresenter, gives it the empty-state image and then asks for the first load.
 * The loaded items reach the adapter's mData, which onItemClick indexes by position. The stored
 * type decides which screen a tap opens.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.MyZhangAdapter;
import com.ixvafen.byy.base.RecycleViewActivity;
import com.ixvafen.byy.beans.TypeaBean;
import com.ixvafen.byy.presenter.MyZhangPresenter;

public class MyZhangActivity extends RecycleViewActivity<MyZhangPresenter, MyZhangAdapter, TypeaBean> {
    @Bind(R.id.iv_kong)
    ImageView iv_kong;
    /**
     * Launch type read from the Intent, 0 when the extra is absent; onItemClick compares it with 1
     * to choose the next screen.
     */
    public int types;

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new GridLayoutManager(this, 2);
    }

    @Override
    protected MyZhangAdapter provideAdapter() {
        return new MyZhangAdapter(getContext());
    }

    @Override
    protected String provideTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    public MyZhangPresenter createPresenter() {
        return new MyZhangPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        presenter.setTeamId(getIntent().getIntExtra("teamId", 0));
        presenter.setClassId(getIntent().getIntExtra("classId", 0));
        types = getIntent().getIntExtra("type", 0);
        presenter.setType(types);
        presenter.setIv_kong(iv_kong);
        // Asks for the first load with the arguments 1 and 20, only after every filter above has
        // been set on the presenter.
        presenter.getList(rootView, 1, 20);
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_recycle_list_three;
    }

    @Override
    public void onItemClick(View view, int position) {
        // A type of 1 opens MyKeChengDegitalActivity with type 1; any other value, including the
        // default 0, opens AllVideoActivity with type 5. Both pass the tapped item's name as title
        // and forward this screen's teamId. The item's classId is text that is parsed to int, so a
        // non-numeric classId throws NumberFormatException.
        if (types == 1) {
            startActivity(new Intent(getContext(), MyKeChengDegitalActivity.class)
                    .putExtra("title", adapter.mData.get(position).name)
                    .putExtra("teamId", getIntent().getIntExtra("teamId", 0))
                    .putExtra("classId", Integer.parseInt(adapter.mData.get(position).classId))
                    .putExtra("type", 1));
        } else {
            startActivity(new Intent(getContext(), AllVideoActivity.class)
                    .putExtra("title", adapter.mData.get(position).name)
                    .putExtra("teamId", getIntent().getIntExtra("teamId", 0))
                    .putExtra("classId", Integer.parseInt(adapter.mData.get(position).classId))
                    .putExtra("type", 5));
        }

    }
}
