package com.ixvafen.byy.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of reading passages (YueDuFragment) in LianXiActivitys. A passage page holds its own
 * pager of question fragments, so once built it is kept: pages swiped out of range are not
 * detached, and coming back shows the passage at the question the member left it.
 */
public class PageAdapterTwo extends PageAdapters {
    /**
     * The pages and their order come from the list as given.
     */
    public PageAdapterTwo(FragmentManager fm, List<Fragment> list) {
        super(fm, list);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // kept attached, see the class comment
    }
}
