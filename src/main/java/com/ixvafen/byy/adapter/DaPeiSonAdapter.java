/*
 * Shows TypeBean entries with two independent toggles per row, the tiku and shipin views, which
 * mirror the bean's tiSelect and videoSelect flags. Binding draws both icons from the bean, then
 * installs click listeners on the two LinearLayouts. Each listener flips its bean flag and redraws
 * its icon at once, so the selection state lives in the beans of mData rather than in the views. A
 * tap on the whole row still goes to mOnItemClickListener with the adapter position, and the
 * footer is turned off in the constructor.
 */
package com.ixvafen.byy.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.beans.TypeBean;
import com.ixvafen.byy.utils.TextUtil;

public class DaPeiSonAdapter extends BaseAdapter<DaPeiSonAdapter.DaPeiSonHolder, TypeBean> {

    public DaPeiSonAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public DaPeiSonHolder createVH(View itemView) {
        return new DaPeiSonHolder(itemView);
    }

    public class DaPeiSonHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Nullable
        @Bind(R.id.ll_tiku)
        LinearLayout ll_tiku;
        @Nullable
        @Bind(R.id.iv_tiku)
        ImageView iv_tiku;
        @Nullable
        @Bind(R.id.ll_shipin)
        LinearLayout ll_shipin;
        @Nullable
        @Bind(R.id.iv_shipin)
        ImageView iv_shipin;


        public DaPeiSonHolder(View itemView) {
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
        // Rows use the ui_item_kecheng layout, whose ids are the ones DaPeiSonHolder binds.
        return R.layout.ui_item_kecheng;
    }

    @Override
    public void onBindViewHolder(DaPeiSonHolder holder, int position) {
        // The icons are drawn from tiSelect and videoSelect on every bind, and again in the
        // click handlers.
        if (holder.getItemViewType() == TYPE_ITEM) {
            // Position indexes mData directly; a null bean returns before the listeners below are
            // replaced, so the row keeps its old text, icons and listeners.
            TypeBean nb = mData.get(position);
            if (nb == null) return;
            TextUtil.setText(holder.tv_name, nb.name);
            holder.iv_tiku.setImageResource(nb.tiSelect ? R.mipmap.three_xuanzhong : R.mipmap.three_weixuanzhong);
            holder.iv_shipin.setImageResource(nb.videoSelect ? R.mipmap.three_xuanzhong : R.mipmap.three_weixuanzhong);


            // The listeners capture this bind's nb and holder, and setOnClickListener replaces any
            // listener from an earlier bind, so after recycling a tap toggles the bean currently
            // shown.
            holder.ll_tiku.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For example, a tap when tiSelect is false sets it to true and shows
                    // three_xuanzhong, and a second tap sets it back to false and shows
                    // three_weixuanzhong. The icon is changed directly on this holder, without
                    // notifying the adapter.
                    nb.tiSelect = !nb.tiSelect;
                    if (nb.tiSelect) {
                        holder.iv_tiku.setImageResource(R.mipmap.three_xuanzhong);
                    } else {
                        holder.iv_tiku.setImageResource(R.mipmap.three_weixuanzhong);
                    }

                }
            });
            // The same toggle applied to videoSelect and iv_shipin; it is independent of the tiku
            // flag, so both can be on at once.
            holder.ll_shipin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nb.videoSelect = !nb.videoSelect;
                    if (nb.videoSelect) {
                        holder.iv_shipin.setImageResource(R.mipmap.three_xuanzhong);
                    } else {
                        holder.iv_shipin.setImageResource(R.mipmap.three_weixuanzhong);
                    }
                }
            });
        }

    }

}
