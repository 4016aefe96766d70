package com.ixvafen.byy.adapter;

import android.support.v4.app.FragmentManager;

import com.ixvafen.byy.fragment.PlaceholderFragmentss;

import java.util.List;

/**
 * Pages of JieXiActivity: one explanation fragment per question.
 */
public class PageAdapterss extends PageAdapters {
    /**
     * Only narrows the list type to explanation fragments.
     */
    public PageAdapterss(FragmentManager fm, List<PlaceholderFragmentss> list) {
        super(fm, list);
    }
}
