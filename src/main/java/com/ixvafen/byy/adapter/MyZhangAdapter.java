/*
 * Lists TypeaBean entries in ui_item_select_menu_three rows, with each bean's name and its count
 * in parentheses. It hands BaseAdapter a layout id and a holder factory and binds rows by
 * position. The holder reports taps to the item click listener.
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
import com.ixvafen.byy.beans.TypeaBean;
import com.ixvafen.byy.utils.TextUtil;

public class MyZhangAdapter extends BaseAdapter<MyZhangAdapter.MyZhangHolder,TypeaBean>{

    public MyZhangAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }
    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_select_menu_three;
    }

    @Override
    public MyZhangHolder createVH(View itemView) {
        return new MyZhangHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyZhangHolder holder, int position) {
        // Only TYPE_ITEM rows are bound. A null bean leaves the recycled row's earlier text in
        // place.
        switch (holder.getItemViewType()){
            case TYPE_ITEM:
                TypeaBean zhangBean = mData.get(position);
                if (zhangBean == null) {
                    return;
                }
                TextUtil.setText(holder.tv_title,zhangBean.name);
                // A count of 7 is shown as "(7)".
                TextUtil.setText(holder.tv_number, "("+zhangBean.count+")");
                // The icon is hidden on every bind, so it never shows in this list.
                holder.iv_shu.setVisibility(View.GONE);
                break;
        }
    }

    public class MyZhangHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @Nullable @Bind(R.id.tv_title)TextView tv_title;
        @Nullable @Bind(R.id.iv_shu)ImageView iv_shu;
        @Nullable @Bind(R.id.tv_number)TextView tv_number;

        public MyZhangHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        /**
         * The position is read at the time of the tap, so it reflects any inserts or removals made
         * since the row was bound.
         */
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
