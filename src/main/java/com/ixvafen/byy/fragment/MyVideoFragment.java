/*
 * Shows the same MyTiKuBean list as MyTiKuFragment, with the same presenter, adapter and layout,
 * but a tap opens MyKeMuActivity for that item instead of changing a selection. The presenter
 * receives ll_kong at view setup and reloads the list on every resume, and tv_buy opens
 * RechargeActivity.
 */
package com.ixvafen.byy.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.MyKeMuActivity;
import com.ixvafen.byy.activity.RechargeActivity;
import com.ixvafen.byy.adapter.MyTiKuAdapter;
import com.ixvafen.byy.base.RecycleViewFragment;
import com.ixvafen.byy.beans.MyTiKuBean;
import com.ixvafen.byy.presenter.MyTiKuPresenter;

public class MyVideoFragment extends RecycleViewFragment<MyTiKuPresenter,MyTiKuAdapter,MyTiKuBean>{

    @Bind(R.id.ll_kong)
    LinearLayout ll_kong;

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected MyTiKuAdapter provideAdapter() {
        return new MyTiKuAdapter(getContext());
    }

    @Override
    public void onItemClick(View view, int position) {
        // The item's assortId is sent under the "teamId" key, which MyKeChengFragment fills with a
        // teamId for the same activity. The item's name becomes the title, and type is fixed at 1.
        startActivity(new Intent(getContext(), MyKeMuActivity.class)
                    .putExtra("teamId",(adapter.mData.get(position)).assortId)
                    .putExtra("title",(adapter.mData.get(position)).name)
                    .putExtra("type",1));
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // Gives ll_kong to the presenter before the load in onResume.
        presenter.setIv_kong(ll_kong);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with the same arguments each time the fragment resumes.
        presenter.getList(rootView,1,20);
    }

    @OnClick({R.id.tv_buy})
    protected void message(View view){
        // Only tv_buy is bound to this handler, so the switch has a single case.
        switch (view.getId()){
            case R.id.tv_buy:
                startActivity(RechargeActivity.class);
                break;
        }
    }

    @Override
    public MyTiKuPresenter createPresenter() {
        return new MyTiKuPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_recyclelist;
    }

    @Override
    protected String provideTitle() {
        return null;
    }
}
