/*
 * Lists VideoBean entries as menu rows, reusing the shared menu row layout. BaseAdapter holds
 * mData and the click listener; the constructor turns the footer option off. On bind each item row
 * shows only the video title and hides the type label. A row click passes the row's current
 * adapter position to the shared listener.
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
import com.ixvafen.byy.beans.VideoBean;
import com.ixvafen.byy.utils.TextUtil;

public class KeChengMenuTwoAdapter extends BaseAdapter<KeChengMenuTwoAdapter.KeChengMenuTwoHolder, VideoBean> {

    public KeChengMenuTwoAdapter(Context context) {
        super(context);
        // Set in the constructor so it applies before the first bind.
        setShowFooter(false);
    }


    @Override
    public KeChengMenuTwoHolder createVH(View view) {
        return new KeChengMenuTwoHolder(view);
    }

    @Override
    public void onBindViewHolder(KeChengMenuTwoHolder holder, int position) {
        // Only item rows read mData, keeping position a valid data index.
        if (holder.getItemViewType() == TYPE_ITEM) {
            final VideoBean bean = mData.get(position);
            // A null entry returns early and leaves the recycled row as it was.
            if (bean == null) {
                return;
            }
            // Unlike the other menu adapters there is no fallback here; the title is the only text
            // shown.
            TextUtil.setText(holder.tv_name, bean.title);
            // The shared layout's type label is hidden on every row.
            holder.tv_type.setVisibility(View.GONE);

        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_menu_son;
    }

    public class KeChengMenuTwoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Nullable
        @Bind(R.id.tv_type)
        TextView tv_type;
        @Nullable
        @Bind(R.id.iv_more)
        ImageView iv_more;

        public KeChengMenuTwoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row takes clicks, handled by the holder.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is read on each click, so it can be set after rows are created.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
