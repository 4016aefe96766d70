/*
 * Lists TypeBean items, each row showing only the bean's name in tv_ban, and reports a tapped
 * row's adapter position to the item click listener held by the base adapter. Rows come from
 * ui_item_selectban through createVH, and the footer is switched off at construction.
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
import com.ixvafen.byy.beans.TypeBean;
import com.ixvafen.byy.utils.TextUtil;

public class SelectTiKuAdapter extends BaseAdapter<SelectTiKuAdapter.SelectTiKuHolder, TypeBean> {

    public SelectTiKuAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public SelectTiKuHolder createVH(View itemView) {
        return new SelectTiKuHolder(itemView);
    }


    @Override
    public void onBindViewHolder(SelectTiKuHolder holder, int position) {
        // Only TYPE_ITEM rows are filled. A null bean at the position is skipped.
        if (holder.getItemViewType() == TYPE_ITEM) {
            final TypeBean bean = mData.get(position);
            if (bean == null) return;

            TextUtil.setText(holder.tv_ban, bean.name);
        }

    }
    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_selectban;
    }

    public class SelectTiKuHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.tv_ban)
        TextView tv_ban;

        public SelectTiKuHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The row root, not tv_ban, takes the click, so a tap anywhere on the row counts. It
            // is forwarded only when a listener is set.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
