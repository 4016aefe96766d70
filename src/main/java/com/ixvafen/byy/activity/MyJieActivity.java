/*
 * Loads items for a team and class through MyJiePresenter and shows them in a vertical list.
 * Tapping an item opens a detail screen. initAllMembersView copies the teamId, classId and type
 * extras into the presenter, gives it the iv_kong view, and requests page 1 with 20 items.
 * onItemClick uses the stored type to pick which screen to open.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.MyJieAdapter;
import com.ixvafen.byy.base.RecycleViewActivity;
import com.ixvafen.byy.beans.TypeaBean;
import com.ixvafen.byy.presenter.MyJiePresenter;

public class MyJieActivity extends RecycleViewActivity<MyJiePresenter,MyJieAdapter,TypeaBean> {
    @Bind(R.id.iv_kong)
    ImageView iv_kong;
    /**
     * Holds the "type" extra (0 if missing). It is read at init and used only by onItemClick.
     */
    public int types;

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void onItemClick(View view, int position) {
       // When types is 1, the item opens MyKeChengDegitalActivity with zhangjie=1 and type 2. Any
       // other value opens AllVideoActivity with type 6. In both cases the item's classId string
       // is parsed with Integer.parseInt, which throws NumberFormatException if it is not numeric.
       if(types==1) {
           startActivity(new Intent(getContext(), MyKeChengDegitalActivity.class)
                   .putExtra("title", adapter.mData.get(position).name)
                   .putExtra("teamId", getIntent().getIntExtra("teamId", 0))
                   .putExtra("classId", Integer.parseInt(adapter.mData.get(position).classId))
                   .putExtra("zhangjie", types)
                   .putExtra("type", 2));
       }else{
           startActivity(new Intent(getContext(), AllVideoActivity.class)
                   .putExtra("title", adapter.mData.get(position).name)
                   .putExtra("teamId", getIntent().getIntExtra("teamId", 0))
                   .putExtra("classId", Integer.parseInt(adapter.mData.get(position).classId))
                   .putExtra("type", 6));
       }
    }

    @Override
    protected MyJieAdapter provideAdapter() {
        return new MyJieAdapter(getContext());
    }

    @Override
    protected String provideTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    public MyJiePresenter createPresenter() {
        return new MyJiePresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Every setter runs before getList, so the first request already carries the team, class,
        // type and empty-state view.
        presenter.setTeamId(getIntent().getIntExtra("teamId",0));
        presenter.setClassId(getIntent().getIntExtra("classId",0));
        types = getIntent().getIntExtra("type", 0);
        presenter.setIv_kong(iv_kong);
        presenter.setType(getIntent().getIntExtra("type",0));
        presenter.getList(rootView,1,20);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_recycle_list;
    }


    @Override
    protected String provideButton() {
        return null;
    }
}
