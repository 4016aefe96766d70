/*
 * Course directory screen with the fixed title 课程目录, shown as two vertical RecyclerViews. Each
 * list has its own MenuAdapter with the footer turned off. initAllMembersView fills both lists
 * with the same four default-constructed MenuBean items and turns off each list's own nested
 * scrolling.
 */
package com.ixvafen.byy.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.MenuAdapter;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.beans.MenuBean;
import com.ixvafen.byy.presenter.MenuPresenter;
import com.ixvafen.byy.view.EntityView;

import java.util.ArrayList;

public class MenuActivity extends ToolBarActivity<MenuPresenter> implements EntityView<MenuBean> {
    @Bind(R.id.recycle_view_buy)
    RecyclerView recycle_view_buy;
    @Bind(R.id.recycle_view_no)
    RecyclerView recycle_view_no;
    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_menu;
    }

    @Override
    public MenuPresenter createPresenter() {
        return new MenuPresenter();
    }

    @Override
    protected String provideTitle() {
        return "课程目录";
    }

    @Override
    protected String provideButton() {
        return null;
    }
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();

        // Each RecyclerView needs its own LayoutManager, because one instance cannot be attached
        // to two views at once.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recycle_view_buy.setLayoutManager(layoutManager);
        MenuAdapter adapter=new MenuAdapter(getContext());
        // Footer off on both adapters, so only the data rows are shown.
        adapter.setShowFooter(false);
        recycle_view_buy.setAdapter(adapter);
        LinearLayoutManager layoutManagers = new LinearLayoutManager(getContext());
        recycle_view_no.setLayoutManager(layoutManagers);
        MenuAdapter adapters=new MenuAdapter(getContext());
        adapters.setShowFooter(false);
        recycle_view_no.setAdapter(adapters);
        // Four MenuBean objects built with no arguments. The same list instance is passed to both
        // adapters.
        ArrayList<MenuBean> list =new ArrayList<>();
        for (int i=0;i<4;i++){
            list.add(new MenuBean());
        }
        adapter.addDatas(list,1);
        adapters.addDatas(list,1);
        recycle_view_buy.canScrollVertically(0);
        // setHasFixedSize tells RecyclerView that changes to the items do not change the list's
        // own size, so it can skip re-measuring itself.
        recycle_view_buy.setHasFixedSize(true);
        // Nested scrolling off, so the list does not take part in a scrolling parent's nested
        // scroll handling. The same three settings are applied to the second list below.
        recycle_view_buy.setNestedScrollingEnabled(false);
        recycle_view_no.canScrollVertically(0);
        recycle_view_no.setHasFixedSize(true);
        recycle_view_no.setNestedScrollingEnabled(false);
    }

    @Override
    public void model(MenuBean data) {

    }
}
