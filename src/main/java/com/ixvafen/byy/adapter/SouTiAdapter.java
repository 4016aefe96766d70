/*
 * Displays EveryBean items as numbered lines of text and hands row taps, with the row's adapter
 * position, to the base adapter's item click listener. Rows come from ui_item_souti via createVH,
 * and no footer is shown.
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
import com.ixvafen.byy.beans.EveryBean;
import com.ixvafen.byy.utils.TextUtil;

public class SouTiAdapter extends BaseAdapter<SouTiAdapter.SouTiHolder, EveryBean> {

    public SouTiAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public SouTiHolder createVH(View itemView) {
        return new SouTiHolder(itemView);
    }


    @Override
    public void onBindViewHolder(SouTiHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            final EveryBean bean = mData.get(position);
            if (bean == null) return;

            // Numbering is one-based and taken from the bind position. Position 0 with title "abc"
            // shows "1.abc", and position 4 shows "5." before its title.
            TextUtil.setText(holder.tv_content, (position+1)+"."+bean.title);
        }

    }
    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_souti;
    }

    public class SouTiHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.tv_content)
        TextView tv_content;

        public SouTiHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A tap anywhere on the row is forwarded only when a listener has been set.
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
