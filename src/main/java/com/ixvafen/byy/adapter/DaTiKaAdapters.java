/*
 * Shows a list of numbered cells, one per DaTiKaBean, each given a background that depends on that
 * bean's status. BaseAdapter supplies the data list, the view types and the shared item click
 * listener. This class gives it the item layout and a holder factory, and switches the footer off
 * in its constructor. Each holder binds its text view through ButterKnife and forwards taps on the
 * whole cell to that listener with the current adapter position.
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
import com.ixvafen.byy.beans.DaTiKaBean;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;

public class DaTiKaAdapters extends BaseAdapter<DaTiKaAdapters.DaTiKaHolder, DaTiKaBean> {
    public DaTiKaAdapters(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public DaTiKaHolder createVH(View view) {
        return new DaTiKaHolder(view);
    }

    @Override
    public void onBindViewHolder(DaTiKaHolder holder, int position) {
        // Only TYPE_ITEM rows are filled; other view types get nothing set here.
        switch (holder.getItemViewType()) {
            case TYPE_ITEM:
                DaTiKaBean item = mData.get(position);
                // A null entry returns early and leaves the recycled cell showing whatever it
                // showed before.
                if (item == null) {
                    return;
                }
                // With no name, the cell shows its 1-based position: position 0 shows "1" and
                // position 9 shows "10".
                if (StringUtil.isEmpty(item.name)) {
                    TextUtil.setText(holder.tv_timu, position + 1 + "");
                } else {
                    TextUtil.setText(holder.tv_timu, item.name);
                }
                // The status picks the background: 0 and 1 each have their own style, and any
                // other value, such as 2 or -1, falls to the last branch.
                if (item.status == 0) {
                    //错误
                    holder.tv_timu.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                } else if (item.status == 1) {
                    //正确
                    holder.tv_timu.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                } else {
                    //未做
                    holder.tv_timu.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                }
                break;
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_datika;
    }

    public class DaTiKaHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.tv_timu)
        TextView tv_timu;
        /**
         * The listener is set on the whole item view, so a tap anywhere on the cell counts.
         */
        public DaTiKaHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at tap time, so the index matches the current data even
            // after rows have moved.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

}
