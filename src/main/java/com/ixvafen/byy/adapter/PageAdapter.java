package com.ixvafen.byy.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of LianXiActivity: one ready-made question fragment per page. After setType(1) (the paper
 * has been handed in) notifyDataSetChanged rebuilds every page's view, so the pages show their
 * explanations.
 */
public class PageAdapter extends FragmentPagerAdapter {
    private final List<Fragment> list;
    private int type;

    public PageAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return type == 1 ? POSITION_NONE : super.getItemPosition(object);
    }
}
