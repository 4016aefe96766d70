/*
 * Lists videos as cards with a title and a play count, without a footer row. Each bind picks a
 * colour scheme from the bean's status and then writes the texts. Taps on a card reach the
 * inherited item click listener with its adapter position.
 */
package com.ixvafen.byy.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.beans.VideoBean;
import com.ixvafen.byy.utils.TextUtil;

public class VideoItemAdapter extends BaseAdapter<VideoItemAdapter.VideoItemHolder, VideoBean> {
    public VideoItemAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public VideoItemHolder createVH(View view) {
        return new VideoItemHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoItemHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            VideoBean lnb = mData.get(position);
            if (lnb == null) return;
            // status 1 marks the highlighted card, which gets the radius_solid_color10 background
            // with white title and count. Any other status gives the white card with a
            // theme_blacker title and a theme_hint count. Setting both cases on every bind stops
            // recycled cards from keeping the wrong scheme.
            if (lnb.status == 1) {
                holder.ll_item.setBackgroundResource(R.drawable.radius_solid_color10);
                holder.tv_title.setTextColor(context.getResources().getColor(R.color.white));
                holder.tv_num.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.ll_item.setBackgroundResource(R.drawable.radius_solid_text_bg_white10);
                holder.tv_title.setTextColor(context.getResources().getColor(R.color.theme_blacker));
                holder.tv_num.setTextColor(context.getResources().getColor(R.color.theme_hint));
            }

            TextUtil.setText(holder.tv_title, lnb.title);
            // The count is shown with the suffix 次播放 (plays), so dianji 25 gives 25次播放.
            TextUtil.setText(holder.tv_num, lnb.dianji + "次播放");
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_degital_kecheng;
    }

    public class VideoItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.ll_item)
        LinearLayout ll_item;
        @Nullable
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Nullable
        @Bind(R.id.tv_num)
        TextView tv_num;

        public VideoItemHolder(View view) {
            super(view);
            ButterKnife.bind(VideoItemHolder.this, view);
            view.setOnClickListener(VideoItemHolder.this);
        }

        @Override
        public void onClick(View v) {
            // Nothing happens when no listener is set. A row that was already removed reports
            // NO_POSITION (-1).
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
