/*
 * Shows a flat list of TypeBean names, one per row, using the ui_item_select_menu_two layout. On
 * each bind the title is centred and the tv_number, iv_more and iv_shu views are hidden. A tap on
 * a row goes to mOnItemClickListener with the adapter position, and the constructor turns off the
 * footer the base adapter can show.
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
import com.ixvafen.byy.beans.TypeBean;
import com.ixvafen.byy.utils.TextUtil;

public class DaPeiAdapter extends BaseAdapter<DaPeiAdapter.DaPeiHolder, TypeBean> {

    public DaPeiAdapter(Context context) {
        super(context);
        // Done in the constructor, so the setting is already in place before the list is first
        // bound.
        setShowFooter(false);
    }

    @Override
    public DaPeiHolder createVH(View itemView) {
        return new DaPeiHolder(itemView);
    }

    public class DaPeiHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.ll_title)
        LinearLayout ll_title;
        @Nullable
        @Bind(R.id.iv_shu)
        ImageView iv_shu;
        @Nullable
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Nullable
        @Bind(R.id.tv_number)
        TextView tv_number;
        @Nullable
        @Bind(R.id.iv_more)
        ImageView iv_more;


        public DaPeiHolder(View itemView) {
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
        // This layout carries the tv_number, iv_more and iv_shu views, which onBindViewHolder
        // hides on every row of this list.
        return R.layout.ui_item_select_menu_two;
    }

    @Override
    public void onBindViewHolder(DaPeiHolder holder, int position) {
        // Non-item view types are skipped, and an item row reads its TypeBean straight from mData
        // by position; a null bean leaves the row as it was last bound.
        if (holder.getItemViewType() == TYPE_ITEM) {
            TypeBean nb = mData.get(position);
            if (nb == null) return;
            TextUtil.setText(holder.tv_title, nb.name);
            // Gravity and visibility are set again on every bind instead of once, so a recycled
            // holder ends up in this state whatever a previous bind left behind.
            holder.tv_title.setGravity(Gravity.CENTER);
            holder.iv_more.setVisibility(View.GONE);
            holder.tv_number.setVisibility(View.GONE);
            holder.iv_shu.setVisibility(View.GONE);
        }

    }

}
