/*
 * Shows ZhenTiBean entries as rows that display only the entry's name. createVH makes holders
 * whose root view passes clicks to the adapter's item listener with the current adapter position.
 * Unlike the other adapters here, the constructor does not call setShowFooter(false), so the
 * footer follows BaseAdapter's default.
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
import com.ixvafen.byy.beans.ZhenTiBean;
import com.ixvafen.byy.utils.TextUtil;

public class ZhenTiAdapter extends BaseAdapter<ZhenTiAdapter.ZhenTiHolder, ZhenTiBean> {

    public ZhenTiAdapter(Context context) {
        super(context);
    }

    @Override
    public ZhenTiHolder createVH(View view) {
        return new ZhenTiHolder(view);
    }

    @Override
    public void onBindViewHolder(final ZhenTiHolder holder, final int position) {
        // Only item rows are bound; null entries leave the row as it was.
        if (holder.getItemViewType() == TYPE_ITEM) {
            ZhenTiBean ztb = mData.get(position);
            if (ztb == null) {
                return;
            }
            // ll_shijuan is bound but not changed here, so the row container keeps its layout
            // defaults.
            TextUtil.setText(holder.tv_name, ztb.name);
        }
    }

    public class ZhenTiHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Nullable
        @Bind(R.id.ll_shijuan)
        LinearLayout ll_shijuan;
        @Nullable
        @Bind(R.id.tv_name)
        TextView tv_name;

        public ZhenTiHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The click reaches the listener only if one is set, and it carries the holder's
            // position at click time.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_zhenti;
    }
}
