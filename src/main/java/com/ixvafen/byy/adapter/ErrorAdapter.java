/*
 * Feeds an ExpandableListView from parallel lists passed to the constructor. Group rows show a
 * title and a count, with an icon that follows the expanded state. Child rows show a numbered
 * text, a second text and a panel that the iv_more view toggles open and shut. Which panels are
 * open is remembered by packed position in openChildren, and a tap on a child's tv_out passes that
 * child's id to KeMuErrorPresenter.delect. refresh sends a message so that notifyDataSetChanged
 * runs on the handler's thread.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvafen.byy.R;
import com.ixvafen.byy.presenter.KeMuErrorPresenter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ErrorAdapter extends BaseExpandableListAdapter {
    private Context mContext;

    /**
     * Group titles by group index; getGroupCount uses its size, so it sets how many groups there
     * are.
     */
    public List<String> mGroup;
    /**
     * Child texts indexed by group and then by child; each inner list's size is that group's child
     * count.
     */
    public List<List<String>> mChild;

    /**
     * Count text for each group, in the same order as mGroup; when null, tv_num keeps its old
     * text.
     */
    public List<String> mGroupNum;
    /**
     * Second text for each child, indexed like mChild, so every inner list must be at least as
     * long as the matching mChild list.
     */
    public List<List<String>> mChildNum;
    /**
     * Child ids indexed like mChild; a tap on tv_out sends the matching entry to the presenter.
     */
    public List<List<String>> childId;
    public KeMuErrorPresenter errorPresenter;
    /**
     * One flag shared by the whole adapter. It holds the state chosen by the most recent expand
     * toggle; the open state of each row is kept in openChildren.
     */
    boolean isopen = false;
    /**
     * Packed child positions whose ll_more panel is open. The state is kept here because child
     * views are recycled and cannot hold it themselves.
     */
    private final Set<Long> openChildren = new HashSet<Long>();

    public ErrorAdapter(Context mContext, List<String> mGroup, List<String> mgroupNum, List<List<String>> mChild, List<List<String>> mchildNum, List<List<String>> childId, KeMuErrorPresenter errorPresenter) {
        this.mContext = mContext;
        this.mGroup = mGroup;
        this.mChild = mChild;
        this.mGroupNum  = mgroupNum;
        this.mChildNum = mchildNum;
        this.childId  = childId;
        this.errorPresenter = errorPresenter;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroup.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return mGroup.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The id is the group index itself, so a group keeps its id only while the group order
        // does not change.
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }


    /**
     * 在主线程刷新列表
     */
    private Handler handler = new Handler() {
        // Handler() binds to the looper of the thread that constructs the adapter, so messages
        // sent here are handled on that thread.
        @Override
        public void handleMessage(Message msg) {
            notifyDataSetChanged();
            super.handleMessage(msg);
        }
    };

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupHolder holder;
        if (convertView == null) {
            holder = new GroupHolder();
            // Inflated with a null parent, so the root's layout attributes are not applied against
            // the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.groups, null);
            holder.textGroup = (TextView) convertView.findViewById(R.id.textGroup);
            holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
            holder.iv_type = (ImageView) convertView.findViewById(R.id.iv_type);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        // The icon is set from the isExpanded argument on every call, so recycled group views
        // never keep a stale icon.
        if (isExpanded) {
            holder.iv_type.setImageResource(R.drawable.jian);
        } else {
            holder.iv_type.setImageResource(R.drawable.add);
        }

        // With a null list, the recycled row keeps the title it had before.
        if (mGroup != null) {
            holder.textGroup.setText(mGroup.get(groupPosition));
        }

        if (mGroupNum !=null){
            holder.tv_num.setText(mGroupNum.get(groupPosition));
        }

        return convertView;
    }

    class GroupHolder {
        public TextView textGroup;
        public TextView tv_num;
        public ImageView iv_type;

    }

    class ChildHolder {
        public TextView tv_content;
        public TextView tv_answer;
        public TextView tv_enter;
        public TextView tv_out;
        public ImageView iv_more;
        public LinearLayout ll_more;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mChild.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is only the child index, so children in different groups share ids.
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mChild.get(groupPosition).size();
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildHolder holder;
        if (convertView == null) {
            holder = new ChildHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.ui_item_collect, null);
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            holder.tv_answer = (TextView) convertView.findViewById(R.id.tv_answer);
            holder.tv_enter = (TextView) convertView.findViewById(R.id.tv_enter);
            holder.tv_out = (TextView) convertView.findViewById(R.id.tv_out);
            holder.iv_more = (ImageView) convertView.findViewById(R.id.iv_more);
            holder.ll_more = (LinearLayout) convertView.findViewById(R.id.ll_more);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        if (mChild != null && mChild.size() != 0) {
            // Numbering is 1-based within each group, so the first child of every group starts
            // with "1." followed by its text.
            holder.tv_content.setText((childPosition + 1) + "." + mChild.get(groupPosition).get(childPosition));
        }
        if (mChildNum != null && mChildNum.size() != 0) {
            holder.tv_answer.setText(mChildNum.get(groupPosition).get(childPosition));
        }

        // Packs the group and child indexes into one long. Group 0 child 3 and group 3 child 0
        // give different keys, so each row's open state is tracked apart from the others.
        final long packed = ExpandableListView.getPackedPositionForChild(groupPosition, childPosition);
        // Visibility is set from the set on every bind, so a recycled view never shows another
        // row's open panel.
        holder.ll_more.setVisibility(openChildren.contains(packed) ? View.VISIBLE : View.GONE);
        holder.iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A closed row opens and its key is added; an open row closes and its key is
                // removed. isopen keeps the state that results.
                isopen = !openChildren.contains(packed);
                if (isopen) {
                    openChildren.add(packed);
                    holder.ll_more.setVisibility(View.VISIBLE);
                } else {
                    openChildren.remove(packed);
                    holder.ll_more.setVisibility(View.GONE);
                }
            }
        });

        holder.tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }

        });
        holder.tv_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks up the id with the group and child captured at bind, and hands it to the
                // presenter together with the tapped view.
                errorPresenter.delect(holder.tv_out,childId.get(groupPosition).get(childPosition));
            }

        });


        return convertView;
    }

    /**
     * Sends an empty message so that the handler calls notifyDataSetChanged on its own thread.
     * Code running on another thread can use this instead of notifying directly.
     */
    public void refresh(ExpandableListView listView, int min) {
        handler.sendMessage(new Message());
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows be selected, so taps on them reach the list's child click
        // handling.
        return true;
    }


}
