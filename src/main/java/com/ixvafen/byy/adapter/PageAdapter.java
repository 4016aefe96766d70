package com.ixvafen.byy.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pages of LianXiActivity: one ready-made question fragment per page. After setType(1) (the paper
 * has been handed in) notifyDataSetChanged rebuilds every page's view, so the pages show their
 * explanations.
 */
public class PageAdapter extends PageAdapters {
    /**
     * 0 until setType is called; only 1 changes how pages are treated.
     */
    private int type;

    public PageAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm, list);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager remove and re-create every page on notifyDataSetChanged.
        return type == 1 ? POSITION_NONE : super.getItemPosition(object);
    }
}
