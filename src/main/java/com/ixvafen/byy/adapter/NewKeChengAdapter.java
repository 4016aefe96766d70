/*
 * Shows a list of new courses, one ui_item_newkecheng row per NewKeChengBean held in the base
 * adapter's mData. Each row goes to createVH, whose holder binds its views through ButterKnife and
 * forwards taps to the shared item click listener. onBindViewHolder then copies a bean's names,
 * prices, buyer count and teacher into the row. It also fills a nested flow-laid list with the
 * bean's tags.
 */
package com.ixvafen.byy.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.library.flowlayout.FlowLayoutManager;
import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.beans.NewKeChengBean;
import com.ixvafen.byy.utils.TextUtil;

/**
 *  新课程列表
 */

public class NewKeChengAdapter extends BaseAdapter<NewKeChengAdapter.NewKeChengHolder,NewKeChengBean> {

    public NewKeChengAdapter(Context context) {
        super(context);
        // Turns the base adapter's footer off for this list.
        setShowFooter(false);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_newkecheng;
    }

    @Override
    public NewKeChengHolder createVH(View view) {
        return new NewKeChengHolder(view);
    }

    @Override
    public void onBindViewHolder(NewKeChengHolder holder, int position) {
        switch (holder.getItemViewType()){
            case TYPE_ITEM:
                NewKeChengBean bean = mData.get(position);
                // A null entry returns early, so the recycled row keeps whatever it showed before.
                if (bean == null) return;
                TextUtil.setText(holder.tv_title,bean.assortname);
                TextUtil.setText(holder.tv_type,bean.name);//课程名字
                TextUtil.setText(holder.tv_money,bean.moneys);
                // The old price gets a yuan sign in front, so an oldmoneys of 199 shows as ￥199.
                // On the lines below, a count of 12 shows as 12人已购买.
                TextUtil.setText(holder.tv_old_money,"￥"+bean.oldmoneys);
                // Draws a line through the old price text.
                holder.tv_old_money.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
                TextUtil.setText(holder.tv_num,bean.count+"人已购买");
                TextUtil.setText(holder.tv_teacher,"老师【"+bean.beizhu+"】");
                // A fresh flow layout manager and BiaoQianAdapter are made on each bind, so a
                // recycled row does not keep the tags of the bean it showed before.
                FlowLayoutManager manager = new FlowLayoutManager();
                holder.recycle_view.setLayoutManager(manager);
                BiaoQianAdapter adapter = new BiaoQianAdapter(context);
                holder.recycle_view.setAdapter(adapter);
                adapter.addDatas(bean.tag,1);
                break;
            default:
                break;
        }
    }


    public class  NewKeChengHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @Nullable @Bind(R.id.tv_type)TextView tv_type;
        @Nullable @Bind(R.id.tv_title) TextView tv_title;
        @Nullable @Bind(R.id.recycle_view)RecyclerView recycle_view;
        @Nullable @Bind(R.id.tv_money)
        TextView tv_money;
        @Nullable @Bind(R.id.tv_old_money)
        TextView tv_old_money;//原价

        @Nullable
        @Bind(R.id.tv_num)
        TextView tv_num;

        @Nullable
        @Bind(R.id.tv_teacher)
        TextView tv_teacher;
        public NewKeChengHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being
            // removed, so the listener can receive that value.
            if(mOnItemClickListener != null){
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
