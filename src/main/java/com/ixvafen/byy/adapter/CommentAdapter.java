/*
 * Shows a list of top-level comments, where each row holds a name, content, time, avatar and a
 * nested list of that comment's replies. The holder binds its views through
 * CommentAdapter$CommentHolder$$ViewBinder and forwards a row tap, with its adapter position, to
 * mOnItemClickListener. onBindViewHolder reads the CommentBean at the row's position in mData and
 * fills the texts and avatar. It then gives the nested list a fresh CommentSonAdapter fed with the
 * bean's son list, and hides that list when there are no replies.
 */
package com.ixvafen.byy.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.beans.CommentBean;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.TimeUtil;

/**
 * 评论一级适配器
 */
public class CommentAdapter extends BaseAdapter<CommentAdapter.CommentHolder, CommentBean> {

    public CommentAdapter(Context context) {
        super(context);
    }

    @Override
    public CommentHolder createVH(View itemView) {
        return new CommentHolder(itemView);
    }

    public class CommentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.iv_head)
        ImageView iv_head;
        @Nullable
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Nullable
        @Bind(R.id.iv_pinglun)
        ImageView iv_pinglun;
        @Nullable
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Nullable
        @Bind(R.id.tv_content)
        TextView tv_content;
        @Nullable
        @Bind(R.id.recycle_view_son)
        RecyclerView recycle_view_son;


        public CommentHolder(View itemView) {
            super(itemView);
            // Binding has to happen here, before any onBindViewHolder call reads the fields; an id
            // absent from the row layout leaves its field null.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a row is being
            // removed or is not yet laid out, so the listener can receive -1.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_comment;
    }

    @Override
    public void onBindViewHolder(CommentHolder holder, int position) {
        // Only item-type rows are filled, and other view types are left as inflated; position is
        // used directly as an index into mData.
        if (holder.getItemViewType() == TYPE_ITEM) {
            CommentBean nb = mData.get(position);
            // A null entry leaves the recycled row showing whatever it was last bound to.
            if (nb == null) return;
            TextUtil.setText(holder.tv_name, nb.userName);
            TextUtil.setText(holder.tv_content, nb.content);
            //时间
            TextUtil.setText(holder.tv_time, TimeUtil.timeAgo(nb.addtime));
            TextUtil.getImagePath(context, nb.img, holder.iv_head, 1);
            //设置recycleview
            LinearLayoutManager manager = new LinearLayoutManager(context);
            // A new layout manager and a new CommentSonAdapter are created on every bind, so a
            // recycled row never keeps the replies of the comment it showed before.
            holder.recycle_view_son.setLayoutManager(manager);
            CommentSonAdapter adapter = new CommentSonAdapter(context);
            adapter.setShowFooter(false);
            holder.recycle_view_son.canScrollVertically(0);
            //设置固定大小
            holder.recycle_view_son.setHasFixedSize(true);
            // With nested scrolling off, the inner list takes no scroll gestures for itself and
            // moves with the outer list; the fixed-size flag set above tells it that adapter
            // changes do not resize it.
            holder.recycle_view_son.setNestedScrollingEnabled(false);
            holder.recycle_view_son.setAdapter(adapter);
            // For example, a son list with two replies shows the nested list with two rows. A null
            // or empty son list hides it with GONE so it takes no space, while the empty adapter
            // set above stays attached.
            if (nb.son != null && nb.son.size() > 0) {
                holder.recycle_view_son.setVisibility(View.VISIBLE);
                adapter.addDatas(nb.son, 1);
            } else {
                holder.recycle_view_son.setVisibility(View.GONE);
            }
        }

    }

}
