/*
 * Lists notices, one ui_item_notice row per NoticeBean in the base adapter's mData. Each holder
 * binds its three text views with ButterKnife. Taps on the whole row go to the shared item click
 * listener with the row's adapter position. onBindViewHolder fills title, time and content from
 * the bean.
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
import com.ixvafen.byy.beans.NoticeBean;
import com.ixvafen.byy.utils.TextUtil;

/**
 *  网校通知
 */

public class NoticeAdapter extends BaseAdapter<NoticeAdapter.NoticeHolder,NoticeBean> {


    /**
     * Unlike the other adapters in this package, this one leaves the footer setting at the base
     * adapter's default.
     */
    public NoticeAdapter(Context context) {
        super(context);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_notice;
    }

    @Override
    public NoticeHolder createVH(View view) {
        return new NoticeHolder(view);
    }

    @Override
    public void onBindViewHolder(NoticeHolder holder, int position) {
        switch (holder.getItemViewType()){
            case TYPE_ITEM:
                NoticeBean bean = mData.get(position);
                // Rows whose bean is null, and rows of any view type other than TYPE_ITEM, are
                // left untouched.
                if (bean == null) return;
                TextUtil.setText(holder.tv_title,bean.title);
                TextUtil.setText(holder.tv_time,bean.addtime);
                TextUtil.setText(holder.tv_content,bean.content);
                break;
            default:
                break;
        }
    }
    public class NoticeHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @Nullable @Bind(R.id.tv_content)
        TextView tv_content;
        @Nullable @Bind(R.id.tv_title)
        TextView tv_title;
        @Nullable @Bind(R.id.tv_time)
        TextView tv_time;
        public NoticeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if(mOnItemClickListener != null){
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
