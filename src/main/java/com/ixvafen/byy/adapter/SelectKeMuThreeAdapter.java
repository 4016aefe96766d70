/*
 * Shows TypecBean items as rows with a title, a fixed icon and an optional count in brackets, and
 * forwards row taps to the adapter's item click listener with the row's adapter position. createVH
 * wraps the item view built from the layout that provideItemLayoutId names, and the holder binds
 * its views through ButterKnife before onBindViewHolder fills them. The footer is switched off in
 * the constructor.
 */
package com.ixvafen.byy.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.beans.TypecBean;
import com.ixvafen.byy.utils.TextUtil;

public class SelectKeMuThreeAdapter extends BaseAdapter<SelectKeMuThreeAdapter.SelectKeMuThreeHolder, TypecBean> {

    public SelectKeMuThreeAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public SelectKeMuThreeHolder createVH(View itemView) {
        return new SelectKeMuThreeHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SelectKeMuThreeHolder holder, int position) {
        // Only TYPE_ITEM rows read from mData, so any other view type is left untouched here.
        if (holder.getItemViewType() == TYPE_ITEM) {
            final TypecBean bean = mData.get(position);
            if (bean == null) return;

            TextUtil.setText(holder.tv_title, bean.name);
            holder.iv_shu.setImageResource(R.mipmap.two_ziji);
            // The arrow icon and the count view are reset on every bind, because a recycled holder
            // may still carry the state of an earlier row.
            holder.iv_more.setVisibility(View.GONE);
            holder.tv_number.setVisibility(View.VISIBLE);



            holder.ll_title.setGravity(Gravity.CENTER_VERTICAL);
            // A null count hides the number view. A count of 12 shows as "(12)".
            if (bean.count != null) {
                holder.tv_number.setVisibility(View.VISIBLE);
                TextUtil.setText(holder.tv_number, "(" + bean.count + ")");
            } else {
                holder.tv_number.setVisibility(View.GONE);
            }
        }

    }
    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_select_menu_two;
    }

    public class SelectKeMuThreeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.ll_title)
        LinearLayout ll_title;
        @Bind(R.id.iv_shu)
        @Nullable
        ImageView iv_shu;
        @Bind(R.id.tv_title)
        @Nullable
        TextView tv_title;
        @Bind(R.id.tv_number)
        @Nullable
        TextView tv_number;
        @Bind(R.id.iv_more)
        @Nullable
        ImageView iv_more;
        public SelectKeMuThreeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is the click target. onClick reports getAdapterPosition(), which is
            // the current index rather than the one at bind time, and can be
            // RecyclerView.NO_POSITION while the row is being removed.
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
