/*
 * Feeds an ExpandableListView from parallel lists: group labels with their counts, and per-group
 * lists of child labels with their counts. All of these lists are indexed by the same positions.
 * getGroupView and getChildView inflate a row once, keep its views in a holder stored as the
 * view's tag, and refill the text each time the row is reused. The group icon follows the expanded
 * state. refresh only posts a message to the internal Handler, whose handleMessage calls
 * notifyDataSetChanged so the whole list redraws on the handler's thread.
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
import com.ixvafen.byy.utils.TextUtil;

import java.util.List;

/**
 * 展开listview的适配器
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {
	public List<String> mGroup;// 组元素
	public List<List<String>> mChild;// 子元素
	private Context mContext;
    /**
     * mGroupNum needs an entry for every index of mGroup. Each inner list of mChildNum needs an
     * entry for every index of the matching inner list of mChild, because both are read with the
     * same positions.
     */
    public List<String> mGroupNum;// 组题的数目
    public List<List<String>> mChildNum;// 子题的数目

	/**
	 * The lists are stored by reference, not copied, so later changes to them appear after the
	 * next redraw.
	 */
	public ExpandableListAdapter(Context pContext, List<String> pGroup,List<String> groupNum, List<List<String>> pChild,List<List<String>> childNum) {
		mContext = pContext;
		mGroup = pGroup;
		mChild = pChild;
        mGroupNum = groupNum;
        mChildNum = childNum;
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
		// Ids are the positions themselves, and hasStableIds reports them as stable; getChildId
		// does the same with childPosition.
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View view,
			ViewGroup parent) {
		GroupHolder groupHolder = null;
		// A null view means no recycled row is available, so the layout is inflated and its views
		// are looked up once. Otherwise the holder saved in the tag skips those lookups.
		if (view == null) {
			groupHolder = new GroupHolder();
			view = LayoutInflater.from(mContext).inflate(R.layout.groups, null);
			groupHolder.textGroup = (TextView) view
					.findViewById(R.id.textGroup);
            groupHolder.tv_num = (TextView) view
                    .findViewById(R.id.tv_num);
			groupHolder.iv_type=(ImageView) view.findViewById(R.id.iv_type);
			view.setTag(groupHolder);
		} else {
			 groupHolder = (GroupHolder) view.getTag();
		}
		// The icon is set on both branches because a recycled row may still show the image of the
		// other state.
		if(isExpanded){
			groupHolder.iv_type.setImageResource(R.drawable.jian);
		}else{
			groupHolder.iv_type.setImageResource(R.drawable.add);
		}
		if (mGroup != null) {
			TextUtil.setText(groupHolder.textGroup, mGroup.get(groupPosition).trim());
		}
        if (mGroupNum != null) {
            TextUtil.setText(groupHolder.tv_num, mGroupNum.get(groupPosition).trim());
        }
		return view;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// getGroupCount sizes the groups from mGroup while this sizes children from mChild, so
		// both outer lists need the same number of groups.
		return mChild.get(groupPosition).size();
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return mChild.get(groupPosition).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View view, ViewGroup parent) {
		ChildHolder childHolder = null;
		if (view == null) {
			childHolder = new ChildHolder();
			view = LayoutInflater.from(mContext).inflate(R.layout.childs, null);
			childHolder.textChild = (TextView) view.findViewById(R.id.textChild);
            childHolder.tv_num = (TextView) view
                    .findViewById(R.id.tv_num);
			view.setTag(childHolder);
		} else {
			childHolder = (ChildHolder) view.getTag();
		}

		if (mChild != null) {
			TextUtil.setText(childHolder.textChild, mChild.get(groupPosition).get(childPosition).trim());
		}
        if (mChildNum != null) {
            TextUtil.setText(childHolder.tv_num, mChildNum.get(groupPosition).get(childPosition).trim());
        }
		return view;
	}
	/**
	 * 自定义handler,为了更新UI
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			ExpandableListAdapter.this.notifyDataSetChanged();
			super.handleMessage(msg);
		}

	};

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * 传递进来的View
	 * 
	 * @param pView
	 * @param pPosition
	 */
	public void refresh(ExpandableListView pView, int pPosition) {
		// Sends an empty message, so the redraw happens later through the handler rather than
		// inside the caller's call.
		handler.sendMessage(new Message());
	}

	/**
	 * GroupHolder的类
	 */
	class GroupHolder {
		public TextView textGroup;// 组名称
        public TextView tv_num;// 组题的数目
        public ImageView iv_type;// 图标
	}

	/**
	 * ChildHolder的类
	 */
	class ChildHolder {
		public TextView textChild;// 子名称
        public TextView tv_num;// 子题的数目
	}
}
