/*
 * Shows VideoBean entries in ui_item_mykecheng rows, each with a title, an optional class line and
 * an optional count. RecyclerView calls onBindViewHolder for each position after BaseAdapter's
 * hooks supply the layout and the holder. The holder reports taps to the adapter's item click
 * listener.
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
import com.ixvafen.byy.beans.VideoBean;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;

public class MyKeChengAdapter extends BaseAdapter<MyKeChengAdapter.MyKeChengHolder,VideoBean>{


    public MyKeChengAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }
    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_mykecheng;
    }

    @Override
    public MyKeChengHolder createVH(View itemView) {
        return new MyKeChengHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyKeChengHolder holder, int position) {
        switch (holder.getItemViewType()){
            case TYPE_ITEM:
                VideoBean videoBean = mData.get(position);
                if (videoBean == null) {
                    return;
                }
                 // The title falls back from assortName to assort, so an empty assortName with
                 // assort "A" shows "A".
                 TextUtil.setText(holder.tv_title, StringUtil.isEmpty(videoBean.assortName)?videoBean.assort:videoBean.assortName);
                // The class line is hidden only when both names are empty. Otherwise teamName wins
                // and className is the fallback, so an empty teamName with className "C1" shows
                // "C1". Visibility is set in both branches because holders are recycled.
                if (StringUtil.isEmpty(videoBean.teamName)&&StringUtil.isEmpty(videoBean.className)){
                    holder.tv_class.setVisibility(View.GONE);
                }else {
                    holder.tv_class.setVisibility(View.VISIBLE);
                    TextUtil.setText(holder.tv_class,
                            StringUtil.isEmpty(videoBean.teamName)?videoBean.className:videoBean.teamName);
                }
                 // An empty count hides tv_number, and a count of "12" is shown as "(12)".
                 if (StringUtil.isEmpty(videoBean.count)){
                     holder.tv_number.setVisibility(View.GONE);
                 }else {
                     holder.tv_number.setVisibility(View.VISIBLE);
                     TextUtil.setText(holder.tv_number,"("+videoBean.count+")");
                 }

                break;
        }
    }

    /**
     * The holder is an inner class so that onClick can read the adapter's mOnItemClickListener
     * when the tap happens.
     */
    public class MyKeChengHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @Nullable @Bind(R.id.tv_title)TextView tv_title;
        @Nullable @Bind(R.id.tv_class)TextView tv_class;
        @Nullable @Bind(R.id.tv_number)TextView tv_number;

        public MyKeChengHolder(View itemView) {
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
}
