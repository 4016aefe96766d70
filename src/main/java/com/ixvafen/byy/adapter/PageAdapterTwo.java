package com.ixvafen.byy.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of reading passages (YueDuFragment) in LianXiActivitys. A passage page holds its own
 * pager of question fragments, so once built it is kept: pages swiped out of range are not
 * detached, and coming back shows the passage at the question the member left it.
 */
public class PageAdapterTwo extends FragmentPagerAdapter {
    private final List<Fragment> list;

    public PageAdapterTwo(FragmentManager fm, List<Fragment> list) {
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

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // kept attached, see the class comment
    }
}
