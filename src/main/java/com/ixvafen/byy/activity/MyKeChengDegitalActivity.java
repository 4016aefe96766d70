/*
 * Shows a list of videos for the team, class and type given in the intent, and adds three actions:
 * view all, change to a different batch, and open the course menu. initAllMembersView hands these
 * values, the empty-state image and the button bar to the presenter and turns off the adapter's
 * footer. Loading happens in onResume rather than at init, so the list is fetched again each time
 * the screen comes back. For "change", message collects the ids of the videos currently shown and
 * passes them to the presenter before reloading.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.ZiXunAdapter;
import com.ixvafen.byy.base.RecycleViewActivity;
import com.ixvafen.byy.beans.VideoBean;
import com.ixvafen.byy.presenter.MyKeChengDegitalPresenter;

public class MyKeChengDegitalActivity extends RecycleViewActivity<MyKeChengDegitalPresenter,ZiXunAdapter,VideoBean>{
    @Bind(R.id.ll_button)
    LinearLayout ll_button;
    @Bind(R.id.tv_all)
    TextView tv_all;
    @Bind(R.id.tv_change)
    TextView tv_change;
    @Bind(R.id.tv_menu)
    TextView tv_menu;
    @Bind(R.id.iv_kong)
    ImageView iv_kong;
    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The incoming "type" is forwarded under the name "zhangjie", while "type" and "leixing"
        // are always sent as 1 and 2.
        startActivity(new Intent(getContext(), VideoDegitalsActivity.class)
                .putExtra("videoId",adapter.mData.get(position).videoId)
                .putExtra("teamId",getIntent().getIntExtra("teamId",0))
                .putExtra("classId",getIntent().getIntExtra("classId",0))
                .putExtra("zhangjie",getIntent().getIntExtra("type",0))
                .putExtra("type",1)
                .putExtra("leixing",2));
    }

    @Override
    protected ZiXunAdapter provideAdapter() {
        return new ZiXunAdapter(getContext());
    }

    @Override
    protected String provideTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    public MyKeChengDegitalPresenter createPresenter() {
        return new MyKeChengDegitalPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        presenter.setType(getIntent().getIntExtra("type",0));
        presenter.setTeamId(getIntent().getIntExtra("teamId",0));
        presenter.setClassId(getIntent().getIntExtra("classId",0));
        presenter.setIv_kong(iv_kong);
        presenter.setLl_botton(ll_button);
        // The footer is switched off because this screen always asks for just one page of 20.
        adapter.setShowFooter(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs when the screen first appears, so this call performs the initial load
        // as well as the reload after returning from another screen.
        presenter.getList(rootView,1,20);
    }

    @Override
    protected int provideContentViewId() {
       return  R.layout.ui_activity_videolist;
    }

    @OnClick({R.id.tv_all,R.id.tv_change,R.id.tv_menu})
    protected void message(View view){
        switch (view.getId()){
            case R.id.tv_all:
                // Passes the same type, teamId, classId and title this screen was started with.
                startActivity(new Intent(getContext(),AllVideoActivity.class)
                        .putExtra("type",getIntent().getIntExtra("type",0))
                        .putExtra("teamId",getIntent().getIntExtra("teamId",0))
                        .putExtra("classId",getIntent().getIntExtra("classId",0))
                        .putExtra("title",getIntent().getStringExtra("title")));
                break;
            case R.id.tv_change:
                // Joins the shown video ids with a leading comma per entry. For example, ids 5, 9
                // and 12 give ",5,9,12", and substring(1) turns that into "5,9,12".
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < adapter.mData.size(); i++) {
                    sb.append(","+adapter.mData.get(i).videoId);
                }
                // Any non-empty list yields at least ",x", which has length 2 or more. An empty
                // list leaves the builder empty, so "0" is sent instead.
                if(sb.length()>1) {
                    presenter.setStr(sb.substring(1));
                }else{
                    presenter.setStr("0");
                }
                presenter.getList(rootView,1,20);
                break;
            case R.id.tv_menu:
                // Forwards the four extras this screen received, plus a "from" value of "kecheng".
                startActivity(new Intent(getContext(),KeChengMenuActivity.class)
                        .putExtra("type",getIntent().getIntExtra("type",0))
                        .putExtra("teamId",getIntent().getIntExtra("teamId",0))
                        .putExtra("classId",getIntent().getIntExtra("classId",0))
                        .putExtra("title",getIntent().getStringExtra("title"))
                        .putExtra("from","kecheng"));
                break;
        }
    }

    @Override
    protected String provideButton() {
        return null;
    }

}
