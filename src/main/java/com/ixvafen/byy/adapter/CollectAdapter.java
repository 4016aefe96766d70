/*
 * Backs an ExpandableListView in which each group row shows a title and a count, and each child
 * row shows numbered text, an answer and a fold-out ll_more panel with actions. Data lives in
 * parallel lists indexed by group and then by child: mGroup and mGroupNum feed the group rows, and
 * mChild, mChildNum and childId feed the child rows. The open panels are remembered in
 * openChildren across row reuse. Tapping tv_out hands the child's id to CollectPresenter.collect,
 * and refresh redraws the list through a Handler.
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
import com.ixvafen.byy.presenter.CollectPresenter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CollectAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    public List<String> mGroup;// data
    public List<List<String>> mChild;//data
    /**
     * Count text for each group, shown in tv_num, in the same order as mGroup.
     */
    public List<String> mGroupNum;
    /**
     * Answer text for each child, shown in tv_answer, with the same shape as mChild.
     */
    public List<List<String>> mChildNum;
    /**
     * Id for each child, with the same shape as mChild, passed to collect when tv_out is tapped.
     */
    public List<List<String>> childId;//问题id
    public CollectPresenter collectPresenter;
    /*
     * 构造函数
     * */
    public CollectAdapter(Context context, List<String> mGroup, List<String> mGroupNum, List<List<String>> mChild, List<List<String>> mChildNum, List<List<String>> childId,CollectPresenter collectPresenter) {
        // The lists are stored by reference, so the caller's later edits show up on the next
        // redraw.
        this.mContext = context;
        this.mGroup = mGroup;
        this.mChild = mChild;
        this.mGroupNum = mGroupNum;
        this.mChildNum = mChildNum;
        this.childId = childId;
        this.collectPresenter=collectPresenter;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // 获取某个父item下的某个子item
        return mChild.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int arg0, int arg1) {
        // The id is the child's position within its group, for example child 2 of any group gets
        // id 2.
        return arg1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // 获取某个父item下的子item的总个数
        return mChild.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // 获取某个父item
        return mGroup.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        //获取父item的总个数
        return mGroup.size();
    }

    @Override
    public long getGroupId(int arg0) {
        return arg0;
    }

    /**
     * One flag shared by every child row. It holds the state chosen by the most recent toggle;
     * the open state of each row is kept in openChildren.
     */
    boolean isopen = false;
    /**
     * Packed positions of the child rows whose ll_more panel is open. The state is kept here
     * rather than in the views because views are reused.
     */
    private final Set<Long> openChildren = new HashSet<Long>();
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        //父item的View
        final GroupHolder groupHolder;
        // A non-null convertView is a reused group row, and its holder comes from the tag set when
        // it was first inflated.
        if (convertView == null) {
            groupHolder = new GroupHolder();
            convertView = LayoutInflater.from(mContext).
                    inflate(R.layout.groups, null);
            groupHolder.textGroup = (TextView) convertView.findViewById(R.id.textGroup);
            groupHolder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
            groupHolder.iv_type = (ImageView) convertView.findViewById(R.id.iv_type);
            convertView.setTag(groupHolder);
        } else {
            groupHolder= (GroupHolder) convertView.getTag();
        }
        // The icon follows the expanded state: jian when open, add when closed.
        if(isExpanded){
            groupHolder.iv_type.setImageResource(R.drawable.jian);
        }else {
            groupHolder.iv_type.setImageResource(R.drawable.add);
        }

        if (mGroup != null)
            groupHolder.textGroup.setText(mGroup.get(groupPosition));
        if (mGroupNum != null){
            groupHolder.tv_num.setText(mGroupNum.get(groupPosition));

        }

        return convertView;
    }
    /**
     * Built without a Looper argument, so handleMessage runs on the thread that created the
     * adapter; refresh relies on this to call notifyDataSetChanged there.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            notifyDataSetChanged();
            super.handleMessage(msg);
        }
    };

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        final ChildHolder holder;

        if (convertView == null) {
            holder = new ChildHolder();
            convertView = LayoutInflater.from(mContext).
                    inflate(R.layout.ui_item_collect, null);
            holder.tv_content=(TextView) convertView.findViewById(R.id.tv_content);
            holder.tv_answer=(TextView) convertView.findViewById(R.id.tv_answer);
            holder.tv_enter=(TextView) convertView.findViewById(R.id.tv_enter);
            holder.tv_out=(TextView) convertView.findViewById(R.id.tv_out);
            holder.iv_more=(ImageView) convertView.findViewById(R.id.iv_more);
            holder.ll_more=(LinearLayout) convertView.findViewById(R.id.ll_more);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        // Numbering starts at 1 within each group, so child 0 with text "Q" reads "1.Q".
        if(mChild!=null&&mChild.size()!=0){
            holder.tv_content.setText((childPosition+1)+"."+mChild.get(groupPosition).get(childPosition));
         }
        if(mChildNum!=null&&mChildNum.size()!=0){
            holder.tv_answer.setText(mChildNum.get(groupPosition).get(childPosition));
        }
        // The packed long encodes both group and child position, so it names this row only while
        // the lists keep their order.
        final long packed = ExpandableListView.getPackedPositionForChild(groupPosition, childPosition);
        // Visibility is set on every bind; otherwise a reused row would keep the panel state of
        // the row it showed before.
        holder.ll_more.setVisibility(openChildren.contains(packed) ? View.VISIBLE : View.GONE);
        // A new listener on each bind captures this row's packed key, so a reused view toggles the
        // right entry.
        holder.iv_more.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The new state is read from the set rather than the view, so it stays correct
                // after the row has been reused.
                isopen = !openChildren.contains(packed);
                if (isopen){
                    openChildren.add(packed);
                    holder.ll_more.setVisibility(View.VISIBLE);
                }else {
                    openChildren.remove(packed);
                    holder.ll_more.setVisibility(View.GONE);
                }
            }
        });
        holder.tv_enter.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });
        holder.tv_out.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Looks up the id by the group and child captured when the row was bound, and
                // passes the tv_out view along with it.
                collectPresenter.collect(holder.tv_out,childId.get(groupPosition).get(childPosition));
            }
        });
        return convertView;
    }
    public void refresh(ExpandableListView mExpandableListView, final int groupPosition) {
        // Both arguments are ignored; each call posts one message that redraws the whole list.
        handler.sendMessage(new Message());
    }
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        return true;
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
}
