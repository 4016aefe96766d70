/*
 * Shows a list of JiKaoBean entries, one row per bean with its name as the title, by overriding
 * BaseAdapter's hooks for the row layout id and holder creation. RecyclerView calls
 * onBindViewHolder for each position, which reads the bean from mData. MoNiTwoHolder passes row
 * taps, with the row's adapter position, to the adapter's item click listener.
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
import com.ixvafen.byy.beans.JiKaoBean;
import com.ixvafen.byy.utils.TextUtil;

public class MoNiTwoAdapter extends BaseAdapter<MoNiTwoAdapter.MoNiTwoHolder,JiKaoBean>{

    public MoNiTwoAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }
    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_monitwo;
    }

    @Override
    public MoNiTwoHolder createVH(View itemView) {
        return new MoNiTwoHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MoNiTwoHolder holder, int position) {
         // Only TYPE_ITEM rows are filled. A null bean returns early, so a recycled row keeps the
         // title it last showed.
         switch (holder.getItemViewType()){
             case TYPE_ITEM:
                 JiKaoBean jiKaoBean = mData.get(position);
                 if (jiKaoBean == null) {
                     return;
                 }
                 TextUtil.setText(holder.tv_title,jiKaoBean.name);

                 break;
         }
    }

    /**
     * The holder is an inner class, not a static one, so onClick reads the enclosing adapter's
     * listener at the moment of the tap.
     */
    public class MoNiTwoHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @Nullable @Bind(R.id.tv_title)TextView tv_title;

        public MoNiTwoHolder(View itemView) {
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
