package com.ixvafen.byy.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Untitled fragment pages, in the order they are added. A new adapter shows its own fragments:
 * pages are not looked up again by position, so a reloaded pager shows the new pages.
 */
public class MyViewPagerAdapterTwo extends FragmentStatePagerAdapter {
    /**
     * Pages are kept in add order; there is no way to remove them.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    public MyViewPagerAdapterTwo(FragmentManager manager) {
        super(manager);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    /**
     * The state adapter destroys pages that leave range and saves their state; coming back returns
     * the same instance from this list.
     */
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
