/*
 * Shows TimeErrorBean items in a single-column list through TimeErrorAdapter, under the title
 * taken from the intent's title extra. When types is 1, the items come from the intent and the
 * list footer is hidden. For any other value this class adds no items itself and leaves the list
 * to RecycleViewActivity and TimeErrorPresenter. Tapping an item does nothing.
 */
package com.ixvafen.byy.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.TimeErrorAdapter;
import com.ixvafen.byy.base.RecycleViewActivity;
import com.ixvafen.byy.beans.TimeErrorBean;
import com.ixvafen.byy.presenter.TimeErrorPresenter;

import java.util.ArrayList;

public class KeMuErrorActivity extends RecycleViewActivity<TimeErrorPresenter, TimeErrorAdapter, TimeErrorBean> {
    @Bind(R.id.iv_kong)
    ImageView iv_kong;
    public ArrayList<TimeErrorBean> list;
    /**
     * The caller's "types" extra; 1 shows the list handed over in "son".
     */
    public int types;
    @Override
    protected String provideTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_recycle_list;
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected TimeErrorAdapter provideAdapter() {
        return new TimeErrorAdapter(getContext(), presenter, 1);
    }

    @Override
    public TimeErrorPresenter createPresenter() {
        return new TimeErrorPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        types = getIntent().getIntExtra("types", 0);
        if (types == 1){
            list = (ArrayList<TimeErrorBean>) getIntent().getSerializableExtra("son");
            // A missing or empty son list shows the iv_kong empty image instead of rows. A
            // two-item list hides iv_kong and adds both items.
            if (list!=null && list.size()>0){
                iv_kong.setVisibility(View.GONE);
                adapter.addDatas(list, 1);
            }else {
                iv_kong.setVisibility(View.VISIBLE);
            }
            // The footer is hidden in this mode whether or not the list had items.
            adapter.setShowFooter(false);
        }
    }



    @Override
    public void onItemClick(View view, int i) {

    }
}
