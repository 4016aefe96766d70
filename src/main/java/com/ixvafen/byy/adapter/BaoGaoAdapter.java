/*
 * Lists BaoGaoBean entries, one row each showing name, number of answers, time used, addtime and
 * mark. Unlike most adapters here, it leaves the footer setting as BaseAdapter sets it. Row taps
 * are forwarded, with their adapter position, to the click listener held by BaseAdapter.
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
import com.ixvafen.byy.beans.BaoGaoBean;
import com.ixvafen.byy.utils.TextUtil;

public class BaoGaoAdapter extends BaseAdapter<BaoGaoAdapter.BaoGaoHolder, BaoGaoBean> {

    public BaoGaoAdapter(Context context) {
        super(context);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_baogao;
    }

    @Override
    public BaoGaoHolder createVH(View itemView) {
        return new BaoGaoHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final BaoGaoHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            BaoGaoBean p = mData.get(position);
            // A null entry returns early and leaves the reused row's old text in place.
            if (p == null){
                return;
            }
            TextUtil.setText(holder.tv_name,p.name);
            // Each label gets a Chinese prefix: zong 20 shows as "答题数：20". A null field shows as
            // "答题数：null", because string concatenation prints null.
            TextUtil.setText(holder.tv_number,"答题数：" +p.zong);
            TextUtil.setText(holder.tv_time,"用时："+p.timed);
            TextUtil.setText(holder.tv_date,p.addtime);
            // The mark gets a 分 suffix, so a mark of 85 reads "85分".
            TextUtil.setText(holder.tv_score,p.mark+"分");
        }
    }

    public class BaoGaoHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{

        @Nullable
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Nullable
        @Bind(R.id.tv_number)
        TextView tv_number;
        @Nullable
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Nullable
        @Bind(R.id.tv_date)
        TextView tv_date;
        @Nullable
        @Bind(R.id.tv_score)
        TextView tv_score;
        public BaoGaoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set the tap is ignored.
            if(mOnItemClickListener != null){
                mOnItemClickListener.onItemClick(v,getAdapterPosition());
            }
        }
    }

}
