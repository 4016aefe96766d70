package com.ixvafen.byy.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixvafen.byy.fragment.YingYuFragment;

import java.util.List;

/**
 * Pages of the word/phrase viewer: one ready-made YingYuFragment per entry.
 */
public class YingYuAdapter extends FragmentPagerAdapter {
    private final List<YingYuFragment> list;

    public YingYuAdapter(FragmentManager fm, List<YingYuFragment> list) {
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
