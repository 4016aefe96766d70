/*
 * Backs an ExpandableListView from parallel lists: group titles and numbers indexed by group, and
 * child texts and numbers indexed by group and then by child. getGroupView and getChildView reuse
 * the row passed in when possible and keep its looked-up views in a tag holder. Each child row
 * shows its 1-based number before its text, and a value with a percent sign. refresh posts a
 * message to a Handler, and the Handler calls notifyDataSetChanged on the thread that created the
 * adapter.
 */
package com.ixvafen.byy.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvafen.byy.R;

import java.util.List;

public class YiCuoAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    /**
     * Group titles; the group count is the size of this list.
     */
    public List<String> mGroup;
    /**
     * Child texts for each group; the inner list sizes are the child counts.
     */
    public List<List<String>> mChild;
    /**
     * Group numbers, read by the same group index as mGroup.
     */
    public List<String> mGroupNum;
    /**
     * Child values, read by the same two indexes as mChild, so the two lists must have the same
     * shape.
     */
    public List<List<String>> mChildNum;
    /**
     * Kept from the constructor; no method in this class reads it.
     */
    public List<List<String>> childId;

    boolean isopen = false;

    /**
     * Keeps the caller's lists, not copies, so changes the caller makes show after the next
     * refresh. Note that the argument order differs from the field order.
     */
    public YiCuoAdapter(Context context, List<String> group, List<String> groupNum, List<List<String>> child, List<List<String>> childNum, List<List<String>> childId) {
        this.mContext = context;
        this.mGroup = group;
        this.mChild = child;
        this.mGroupNum = groupNum;
        this.mChildNum = childNum;
        this.childId = childId;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroup.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mChild.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so a group id and a child id only mean something within their
        // own position.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getGroupCount() {
        return mGroup.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mChild.get(groupPosition).size();
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        if (convertView == null) {
            holder = new GroupHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.groups, null);
            holder.textGroup = (TextView) convertView.findViewById(R.id.textGroup);
            holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
            // The number view is hidden when the row is created and never shown again, so the text
            // set below stays invisible.
            holder.tv_num.setVisibility(View.GONE);
            holder.iv_type = (ImageView) convertView.findViewById(R.id.iv_type);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        if (isExpanded) {
            holder.iv_type.setImageResource(R.drawable.jian);
        } else {
            holder.iv_type.setImageResource(R.drawable.add);
        }
        if (mGroup != null) {
            holder.textGroup.setText(mGroup.get(groupPosition));
        }
        if (mGroupNum != null) {
            holder.tv_num.setText(mGroupNum.get(groupPosition));
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            holder = new ChildHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.ui_item_yicuo, null);
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            holder.tv_gailv = (TextView) convertView.findViewById(R.id.tv_gailv);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }

        if (mChild != null && mChild.size() != 0) {
            // Numbers from 1. Example: childPosition 0 with the text "abc" shows "1.abc".
            holder.tv_content.setText((childPosition + 1) + "." + mChild.get(groupPosition).get(childPosition));
        }
        if (mChildNum != null && mChildNum.size() != 0) {
            // Adds a percent sign. Example: a value of "35" shows "35%".
            holder.tv_gailv.setText(mChildNum.get(groupPosition).get(childPosition) + "%");
        }


        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class GroupHolder {
        public TextView textGroup;
        public TextView tv_num;
        public ImageView iv_type;

    }

    class ChildHolder {
        public TextView tv_content;
        public TextView tv_gailv;
    }

    /**
     * Refreshes by posting through the handler instead of notifying directly, so the update runs
     * on the handler's thread.
     */
    public void refresh(ExpandableListView mExpandableListView, int groupPosition) {
        handler.sendMessage(new Message());
    }

    /**
     * Created with the adapter, so it uses the Looper of the thread that builds the adapter; that
     * thread must have a Looper.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            notifyDataSetChanged();
            super.handleMessage(msg);
        }
    };

}
