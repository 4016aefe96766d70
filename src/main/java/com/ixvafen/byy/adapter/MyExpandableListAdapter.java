/*
 * Builds an expandable list from maps through SimpleExpandableListAdapter and passes every
 * argument straight through. Each groupFrom key is paired by index with the groupTo view id, and
 * each childFrom key with the childTo id. The outer index of childData matches the index of
 * groupData.
 */
package com.ixvafen.byy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleExpandableListAdapter;

import java.util.List;
import java.util.Map;

public class MyExpandableListAdapter extends SimpleExpandableListAdapter {
    public MyExpandableListAdapter(Context context,
                                   List<? extends Map<String, ?>> groupData, int groupLayout,
                                   String[] groupFrom, int[] groupTo,
                                   List<? extends List<? extends Map<String, ?>>> childData,
                                   int childLayout, String[] childFrom, int[] childTo) {
        super(context, groupData, groupLayout, groupFrom, groupTo, childData, childLayout,
                childFrom, childTo);
    }

    /**
     * Delegates unchanged, so group rows look exactly as the base class draws them.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        return super.getGroupView(groupPosition, isExpanded, convertView, parent);
    }
}
