/*
 * Lists TypeaBean entries in the ui_item_select_menu_two layout, showing each bean's name and its
 * count in parentheses. The class supplies BaseAdapter's layout id and a MyJieHolder for each
 * inflated row, and RecyclerView calls onBindViewHolder for each position. The holder sends row
 * taps to the adapter's item click listener with the row's adapter position.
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
import com.ixvafen.byy.beans.TypeaBean;
import com.ixvafen.byy.utils.TextUtil;

public class MyJieAdapter extends BaseAdapter<MyJieAdapter.MyJieHolder,TypeaBean>{

    public MyJieAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }
    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_select_menu_two;
    }

    @Override
    public MyJieHolder createVH(View itemView) {
        return new MyJieHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyJieHolder holder, int position) {
        switch (holder.getItemViewType()){
            case TYPE_ITEM:
                TypeaBean myJieBean = mData.get(position);
                if (myJieBean == null) {
                    return;
                }
                TextUtil.setText(holder.tv_title,myJieBean.name);
                // The icon, the arrow and count visibility, and the gravity are set on every bind,
                // so the shared layout always takes this adapter's look, even in a recycled row.
                holder.iv_shu.setImageResource(R.mipmap.two_ziji);
                holder.iv_more.setVisibility(View.GONE);
                holder.tv_number.setVisibility(View.VISIBLE);
                holder.ll_title.setGravity(Gravity.CENTER_VERTICAL);
                // A count of 3 is shown as "(3)".
                TextUtil.setText(holder.tv_number,"("+myJieBean.count+")");
                break;
        }
    }

    public class MyJieHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @Nullable @Bind(R.id.tv_title)TextView tv_title;
        @Nullable @Bind(R.id.iv_shu)ImageView iv_shu;
        @Nullable @Bind(R.id.tv_number)TextView tv_number;
        @Nullable @Bind(R.id.iv_more)ImageView iv_more;
        @Nullable @Bind(R.id.ll_title)LinearLayout ll_title;

        public MyJieHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while updates are pending,
            // and it is passed on unchanged.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
