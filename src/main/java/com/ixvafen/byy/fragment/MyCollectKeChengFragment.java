/*
 * Lists collected courses in a vertical list and opens one when tapped. The base list fragment
 * takes its layout manager, adapter, layout and presenter from the provide and create methods. The
 * presenter loads the VideoBean rows and is handed ll_kong during view setup. Each resume reloads
 * the list, and a tap picks the next screen from the row's status.
 */
package com.ixvafen.byy.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.MyKeMuActivity;
import com.ixvafen.byy.activity.TwoClassActivity;
import com.ixvafen.byy.adapter.MyKeChengAdapter;
import com.ixvafen.byy.base.RecycleViewFragment;
import com.ixvafen.byy.beans.VideoBean;
import com.ixvafen.byy.presenter.MyCollectKeChengPresenter;

public class MyCollectKeChengFragment extends RecycleViewFragment<MyCollectKeChengPresenter, MyKeChengAdapter, VideoBean> {
    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }
    @Override
    protected MyKeChengAdapter provideAdapter() {
        return new MyKeChengAdapter(getContext());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_list;
    }

    @Override
    public MyCollectKeChengPresenter createPresenter() {
        return new MyCollectKeChengPresenter();
    }

    @Override
    protected String provideTitle() {
        return "我的收藏";
    }
    @Bind(R.id.ll_kong)
    LinearLayout ll_kong;
    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        presenter.setIv_kong(ll_kong);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs with 1 and 20 on every resume, so coming back from a course screen reloads the
        // list and shows any change made there.
        presenter.getList(rootView, 1, 20);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Status 0 opens MyKeMuActivity and any other status opens TwoClassActivity. Both get
        // teamId, type 2 and a title of assortName followed by teamName in parentheses; for
        // example, "Math" and "A" give "Math(A)".
        if(adapter.mData.get(position).status==0){
            startActivity(new Intent(getContext(), MyKeMuActivity.class).
                    putExtra("teamId",adapter.mData.get(position).teamId).putExtra("title",adapter.mData.get(position).assortName+"("+adapter.mData.get(position).teamName+")").putExtra("type",2));
        }else{
            startActivity(new Intent(getContext(), TwoClassActivity.class).
                    putExtra("teamId",adapter.mData.get(position).teamId).putExtra("title",adapter.mData.get(position).assortName+"("+adapter.mData.get(position).teamName+")").putExtra("type",2));
        }
    }

}
