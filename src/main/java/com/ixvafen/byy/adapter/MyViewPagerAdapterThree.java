package com.ixvafen.byy.adapter;

import android.support.v4.app.FragmentManager;

/**
 * The course screen's tab pages (detail, schedule, teacher) with their tab titles, in the order
 * they are added.
 */
public class MyViewPagerAdapterThree extends MyViewPagerAdapter {
    /**
     * Adds nothing; the pages and titles come through addFragment.
     */
    public MyViewPagerAdapterThree(FragmentManager manager) {
        super(manager);
    }
}
