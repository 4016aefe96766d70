/*
 * Shows recharge products as ui_item_product rows. onBindViewHolder fills each row from the
 * RechargeBean at the same index in mData, picking a plain-price or a discount layout by sale and
 * tinting the text by had. A tap anywhere on a row goes, with its position, to the adapter's
 * mOnItemClickListener.
 */
package com.ixvafen.byy.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import com.ixvafen.byy.beans.RechargeBean;
import com.ixvafen.byy.utils.TextUtil;

import java.text.DecimalFormat;

/**
 * 充值
 */
public class RechargeAdapter extends BaseAdapter<RechargeAdapter.RechargeHolder, RechargeBean> {

    public RechargeAdapter(Context context) {
        super(context);
        // Turns off the footer in BaseAdapter.
        setShowFooter(false);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_product;
    }

    @Override
    public RechargeHolder createVH(View view) {
        return new RechargeHolder(view);
    }

    @Override
    public void onBindViewHolder(RechargeHolder holder, int position) {
        // Only item rows are filled. A null bean returns early and leaves the recycled row as it
        // was last bound.
        if (holder.getItemViewType() == TYPE_ITEM) {
            final RechargeBean bean = mData.get(position);
            if (bean == null) {
                return;
            }

            // Keeps two decimals and at least one integer digit, e.g. 5 becomes "5.00" and 0.5
            // becomes "0.50".
            DecimalFormat df = new DecimalFormat("#0.00");

            TextUtil.setText(holder.tv_name, bean.name);
            holder.iv_select.setImageResource(bean.isSelect ? R.mipmap.four_xuanze : R.mipmap.four_weixuanze);

            // sale 0 shows one price and hides the old price and promotion text with INVISIBLE,
            // which keeps their space. A sale other than 0 or 1 leaves these three views
            // unchanged.
            if (bean.sale == 0) {
                TextUtil.setText(holder.tv_new_money, "价格：" + df.format(bean.moneys) + "元");
                holder.tv_old_money.setVisibility(View.INVISIBLE);
                holder.tv_time.setVisibility(View.INVISIBLE);
            } else if (bean.sale == 1) {
                TextUtil.setText(holder.tv_new_money, "优惠价：" + df.format(bean.moneys) + "元");
                holder.tv_old_money.setVisibility(View.VISIBLE);
                holder.tv_time.setVisibility(View.VISIBLE);
                TextUtil.setText(holder.tv_time, "限时特惠" + bean.zhe + "折（截止时间" + bean.end + "）");
                TextUtil.setText(holder.tv_old_money, "原价：" + df.format(bean.oldmoneys) + "元");
                // setFlags replaces the paint's whole flag set with the strike-through flag rather
                // than adding to it.
                holder.tv_old_money.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // Only had == 1 sets the text colors. Rows with other values keep whatever colors
            // their views already carry.
            if (bean.had == 1) {
                //已购买
                holder.tv_name.setTextColor(context.getResources().getColor(R.color.theme_font));
                holder.tv_new_money.setTextColor(context.getResources().getColor(R.color.theme_font));
                holder.tv_time.setTextColor(context.getResources().getColor(R.color.theme_font));
            }
        }
    }

    public class RechargeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Nullable
        @Bind(R.id.ll_item)
        LinearLayout ll_item;
        @Nullable
        @Bind(R.id.iv_select)
        ImageView iv_select;
        @Nullable
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Nullable
        @Bind(R.id.tv_old_money)
        TextView tv_old_money;
        @Nullable
        @Bind(R.id.tv_new_money)
        TextView tv_new_money;
        @Nullable
        @Bind(R.id.tv_time)
        TextView tv_time;

        public RechargeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at tap time and is RecyclerView.NO_POSITION once the row
            // has left the adapter. With no listener set, the tap does nothing.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
