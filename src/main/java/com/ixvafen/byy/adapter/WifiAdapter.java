/*
 * Lists entries by name with a marker on the selected one, without a footer row. The selection
 * itself lives in each WifiBean's isSelect flag, and this adapter only shows it when a row is
 * bound. Row taps go to the inherited item click listener with the adapter position.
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
import com.ixvafen.byy.beans.WifiBean;
import com.ixvafen.byy.utils.TextUtil;

public class WifiAdapter extends BaseAdapter<WifiAdapter.WifiHolder, WifiBean> {
    public WifiAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public WifiHolder createVH(View view) {
        return new WifiHolder(view);
    }

    @Override
    public void onBindViewHolder(WifiHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            WifiBean lnb = mData.get(position);
            if (lnb == null) return;
            // INVISIBLE rather than GONE keeps the marker's space, so names line up whether or not
            // a row is selected. Both branches run, so a recycled row drops an old mark.
            if (lnb.isSelect) {
                holder.iv_select.setVisibility(View.VISIBLE);
            } else {
                holder.iv_select.setVisibility(View.INVISIBLE);
            }
            TextUtil.setText(holder.tv_name, lnb.name);

        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_wifi;
    }

    public class WifiHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Nullable
        @Bind(R.id.iv_select)
        ImageView iv_select;

        public WifiHolder(View view) {
            super(view);
            ButterKnife.bind(WifiHolder.this, view);
            view.setOnClickListener(WifiHolder.this);
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored when no listener is set, and -1 is passed for a row no longer in
            // the adapter.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
