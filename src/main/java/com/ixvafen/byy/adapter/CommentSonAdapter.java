/*
 * Shows the replies under one comment and serves as the nested list inside CommentAdapter rows.
 * Each holder forwards a row tap, with the adapter position, to mOnItemClickListener.
 * onBindViewHolder fills in the time and avatar, then builds a content line from the replier's
 * name, the text 回复： and the reply text. It passes that line, together with the name, to
 * StringUtil.theColorofTextThree.
 */
package com.ixvafen.byy.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.beans.CommentBean;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.TimeUtil;

/**
 * 评论二级适配器
 */
public class CommentSonAdapter extends BaseAdapter<CommentSonAdapter.CommentSonHolder, CommentBean> {

    public CommentSonAdapter(Context context) {
        super(context);
    }

    @Override
    public CommentSonHolder createVH(View itemView) {
        return new CommentSonHolder(itemView);
    }

    public class CommentSonHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.iv_head)
        ImageView iv_head;
        @Nullable
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Nullable
        @Bind(R.id.tv_content)
        TextView tv_content;


        public CommentSonHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_comment_son;
    }

    @Override
    public void onBindViewHolder(CommentSonHolder holder, int position) {
        // Non-item view types are skipped, and an item row reads its CommentBean straight from
        // mData by position; a null bean leaves the row as it was last bound.
        if (holder.getItemViewType() == TYPE_ITEM) {
            CommentBean nb = mData.get(position);
            if (nb == null) return;
            TextUtil.setText(holder.tv_content, nb.content);
            //时间
            TextUtil.setText(holder.tv_time, TimeUtil.timeAgo(nb.addtime));
            TextUtil.getImagePath(context, nb.img, holder.iv_head, 1);
            // For example, userName A and content hi give A回复：hi; a null userName or content
            // appears as the text null through string concatenation.
            String str = nb.userName + "回复：" + nb.content;

            // Because this runs after the plain content was set above, this combined string is
            // what tv_content finally shows.
            TextUtil.setText(holder.tv_content, StringUtil.theColorofTextThree(str, nb.userName));
        }

    }

}
