package com.ixvafen.byy.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixvafen.byy.fragment.PlaceholderFragmentss;

import java.util.List;

/**
 * Pages of JieXiActivity: one explanation fragment per question.
 */
public class PageAdapterss extends FragmentPagerAdapter {
    private final List<PlaceholderFragmentss> list;

    public PageAdapterss(FragmentManager fm, List<PlaceholderFragmentss> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
