/*
 * Backs an expandable list with parallel lists: group titles and count labels, plus per-group
 * child titles and child labels, all indexed by the same positions. Group and child rows reuse
 * recycled views through holder objects stored in each view's tag. Refresh posts a message to a
 * handler that calls notifyDataSetChanged on the looper of the thread that created the adapter.
 */
package com.ixvafen.byy.activity;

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
import com.ixvafen.byy.utils.ToolsUtils;

import java.util.List;

import uk.co.deanwild.flowtextview.FlowTextView;

public class ReDianAdapter extends BaseExpandableListAdapter {
    /**
     * The lists are kept by reference, so changes the caller makes later appear after a refresh.
     */
    public List<String> mGroup;
    public List<String> mGroupNum;
    public List<List<String>> mChild;
    public List<List<String>> mChildNum;
    private Context mContext;

    public ReDianAdapter(Context mContext, List<String> mGroup, List<String> mGroupNum,List<List<String>> mChild,List<List<String>> mChildNum) {
        this.mContext = mContext;
        this.mGroup = mGroup;
        this.mChild = mChild;
        this.mGroupNum = mGroupNum;
        this.mChildNum = mChildNum;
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
    public int getGroupCount() {
        return mGroup.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are their positions, so the same id repeats across groups.
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // mChild needs one entry per group index, or this throws.
        return mChild.get(groupPosition).size();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        if (convertView == null) {
            holder = new GroupHolder();
            // Inflated without a parent; the holder is stored in the tag so recycled rows skip the
            // lookups.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.groups, null);
            holder.textGroup = (TextView) convertView.findViewById(R.id.textGroup);
            holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
            // The count label is hidden when the row is created, so the text set below is not
            // visible.
            holder.tv_num.setVisibility(View.GONE);
            holder.iv_type = (ImageView) convertView
                    .findViewById(R.id.iv_type);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        // The icon follows the expansion state and is set on every call, since recycled rows may
        // carry the other icon.
        if(isExpanded){
            holder.iv_type.setImageResource(R.drawable.jian);
        }else{
            holder.iv_type.setImageResource(R.drawable.add);
        }
        // These checks guard only against a null list, not against a position beyond its size.
        if (mGroup != null) {
            holder.textGroup.setText(mGroup.get(groupPosition));
        }
        if (mGroupNum != null) {
            holder.tv_num.setText(mGroupNum.get(groupPosition));
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            holder = new ChildHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.ui_item_redian, null);
            holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
            holder.ftv = (FlowTextView) convertView.findViewById(R.id.ftv);
            // Colour and size are set once at creation and carried by recycled views.
            holder.ftv.setTextColor(mContext.getResources().getColor(R.color.black));
            // The 12sp size is converted to pixels before being passed to FlowTextView.
            holder.ftv.setTextSize(ToolsUtils.sp2px(mContext, 12.0F));
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        if (mChild != null) {
                // Numbering is 1-based: child 0 titled "A" shows as "1.A".
                holder.ftv.setText((childPosition+1)+"."+mChild.get(groupPosition).get(childPosition));
        }
        if (mChildNum != null) {
            holder.tv_num.setText(mChildNum.get(groupPosition).get(childPosition));
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class GroupHolder {
        public TextView textGroup,tv_num;
        public ImageView iv_type;
    }

    class ChildHolder {
        public TextView tv_num;
        public FlowTextView ftv;
    }
    /**
     * Its arguments are not used; it only posts an empty message to the handler.
     */
    public void refresh(ExpandableListView expandableListView, int position) {
        Message msg = new Message();
        handler.sendMessage(msg);
    }
    /**
     * Created with the looper of the constructing thread, so notifyDataSetChanged runs on that
     * thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            notifyDataSetChanged();
            super.handleMessage(msg);
        }
    };
}
