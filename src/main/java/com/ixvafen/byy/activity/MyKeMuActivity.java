/*
 * Shows categories in a two-column grid loaded by MyKeMuPresenter and routes each tap to a chapter
 * list, a course detail screen or a video list. initAllMembersView reads the type extra, gives the
 * presenter that type, the empty-state image and a team id, and then requests page 1 with 20
 * items. onItemClick combines the screen's type with a flag on the tapped item to choose where to
 * go.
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
import com.ixvafen.byy.presenter.MyKeMuPresenter;

public class MyKeMuActivity extends RecycleViewActivity<MyKeMuPresenter,MyZhangAdapter,TypeaBean>{
    /**
     * Holds the "type" extra, which defaults to 1 here. It is set at init and read on every click.
     */
    public int type;
    @Bind(R.id.iv_kong)
    ImageView iv_kong;
    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new GridLayoutManager(this,2);
    }

    @Override
    public void onItemClick(View view, int position) {
       // When type is 1, the item's typeb field decides: 1 opens MyZhangActivity, anything else
       // opens MyKeChengDegitalActivity with type 2. For any other type, the item's type field
       // decides: 1 opens MyZhangActivity, anything else opens AllVideoActivity with type 6. Every
       // route parses the item's classId string with Integer.parseInt.
       if(type==1) {
           if(adapter.mData.get(position).typeb==1){
               // Passes this screen's own type on, so the chapter screen continues with the same
               // mode.
               startActivity(new Intent(getContext(), MyZhangActivity.class)
                       .putExtra("title",adapter.mData.get(position).name)
                       .putExtra("teamId",getIntent().getIntExtra("teamId",0))
                       .putExtra("classId",Integer.parseInt(adapter.mData.get(position).classId))
                       .putExtra("type",type));
           }else{
               startActivity(new Intent(getContext(),MyKeChengDegitalActivity.class)
                       .putExtra("title", adapter.mData.get(position).name)
                       .putExtra("teamId", getIntent().getIntExtra("teamId", 0))
                       .putExtra("classId", Integer.parseInt(adapter.mData.get(position).classId))
                       .putExtra("type",2));
           }
       }else{
           if(adapter.mData.get(position).type==1){
               startActivity(new Intent(getContext(), MyZhangActivity.class)
                       .putExtra("title",adapter.mData.get(position).name)
                       .putExtra("teamId",getIntent().getIntExtra("teamId",0))
                       .putExtra("classId",Integer.parseInt(adapter.mData.get(position).classId))
                       .putExtra("type",type));
           }else{
               startActivity(new Intent(getContext(), AllVideoActivity.class)
                       .putExtra("title", adapter.mData.get(position).name)
                       .putExtra("teamId", getIntent().getIntExtra("teamId", 0))
                       .putExtra("classId", Integer.parseInt(adapter.mData.get(position).classId))
                       .putExtra("type", 6));
           }
       }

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
    public MyKeMuPresenter createPresenter() {
        return new MyKeMuPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        type= getIntent().getIntExtra("type",1);
        presenter.setType(type);
        presenter.setIv_kong(iv_kong);
        // The presenter's team id is the "assortId" extra, or else the "teamId" extra.
        presenter.setTeamId(getIntent().getIntExtra("assortId",getIntent().getIntExtra("teamId",0)));
        // This runs after every presenter setter, so the first request uses the configured type
        // and team.
        presenter.getList(rootView,1,20);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_recycle_list_three;
    }


    @Override
    protected String provideButton() {
        return null;
    }

}
