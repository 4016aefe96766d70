/*
 * Lists TypeaBean entries as menu rows, using the same row layout as the other menu adapters.
 * BaseAdapter holds mData and the click listener; the constructor turns the footer option off. On
 * bind each item row shows a title, falling back to the name, and hides the type label. A row
 * click passes the row's current adapter position to the shared listener.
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
import com.ixvafen.byy.beans.TypeaBean;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;

public class KeChengMenuAdapter extends BaseAdapter<KeChengMenuAdapter.KeChengMenuHolder, TypeaBean> {

    public KeChengMenuAdapter(Context context) {
        super(context);
        // Called in the constructor so the setting is in place before any rows are bound.
        setShowFooter(false);
    }


    @Override
    public KeChengMenuHolder createVH(View view) {
        return new KeChengMenuHolder(view);
    }

    @Override
    public void onBindViewHolder(KeChengMenuHolder holder, int position) {
        // Only item rows read mData; other view types leave the row unchanged.
        if (holder.getItemViewType() == TYPE_ITEM) {
            final TypeaBean bean = mData.get(position);
            if (bean == null) {
                return;
            }
            // If StringUtil.isEmpty reports the title empty, the name is shown instead: title "B"
            // shows "B", while an empty title with name "A" shows "A".
            TextUtil.setText(holder.tv_name,  StringUtil.isEmpty(bean.title)? bean.name:bean.title);
            // The type label is hidden on every row, since the shared layout holds one that these
            // entries do not fill.
            holder.tv_type.setVisibility(View.GONE);

        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_menu_son;
    }

    public class KeChengMenuHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Nullable
        @Bind(R.id.tv_type)
        TextView tv_type;
        @Nullable
        @Bind(R.id.iv_more)
        ImageView iv_more;

        public KeChengMenuHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row takes clicks, handled by the holder itself.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener may still be null when rows are first bound, so it is checked on each
            // click.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
