/*
 * Lists LNBean entries, one row per entry, using a row layout with title, content and start
 * labels. BaseAdapter supplies mData, the view-type constants and the click listener. On bind only
 * the title is filled from the entry's name. A row click passes the row's current adapter position
 * to the shared listener.
 */
package com.ixvafen.byy.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.beans.LNBean;
import com.ixvafen.byy.utils.TextUtil;

public class LNAdapter extends BaseAdapter<LNAdapter.LNHolder, LNBean> {

    public LNAdapter(Context context) {
        super(context);
    }


    @Override
    public LNHolder createVH(View view) {
        return new LNHolder(view);
    }

    @Override
    public void onBindViewHolder(LNHolder holder, int position) {
        // Only item rows read mData; other view types are left unchanged.
        if (holder.getItemViewType() == TYPE_ITEM) {
            final LNBean bean = mData.get(position);
            // A null entry returns early and leaves the row's views as they were.
            if (bean == null) {
                return;
            }
            // Only the title is written; the content and start labels keep what the layout or an
            // earlier bind gave them.
            TextUtil.setText(holder.tv_title, bean.name);

        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_jikao;
    }

    public class LNHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Nullable
        @Bind(R.id.tv_content)
        TextView tv_content;
        @Nullable
        @Bind(R.id.tv_start)
        TextView tv_start;

        public LNHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is the click target, handled by the holder.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is read at click time, so it may be set after rows are bound.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
