package com.ixvafen.byy.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of LianXiActivitys and of a reading passage's question pager: the fragments as given, one
 * per page, in list order.
 */
public class PageAdapters extends FragmentPagerAdapter {
    /**
     * The list is held as given, not copied; a change to it needs notifyDataSetChanged.
     */
    private final List<? extends Fragment> list;

    public PageAdapters(FragmentManager fm, List<? extends Fragment> list) {
        super(fm);
        this.list = list;
    }

    /**
     * Asked for only when the FragmentManager has no fragment for the position yet; later visits
     * reattach the existing one.
     */
    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
