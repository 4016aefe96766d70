package com.ixvafen.byy.adapter;

import android.support.v4.app.FragmentManager;

import com.ixvafen.byy.fragment.YingYuFragment;

import java.util.List;

/**
 * Pages of the word/phrase viewer: one ready-made YingYuFragment per entry.
 */
public class YingYuAdapter extends PageAdapters {
    public YingYuAdapter(FragmentManager fm, List<YingYuFragment> list) {
        super(fm, list);
    }
}
