/*
 * Lists CityBean entries by area_name, one per row, and calls setShowFooter(false). BaseAdapter
 * inflates ui_item_city and wraps it with createVH, and onBindViewHolder fills the holder. Tapping
 * a row sends its adapter position to the click listener kept by BaseAdapter.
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
import com.ixvafen.byy.beans.CityBean;
import com.ixvafen.byy.utils.TextUtil;

public class CityAdapter extends BaseAdapter<CityAdapter.CityHolder, CityBean> {

    public CityAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_city;
    }

    @Override
    public CityHolder createVH(View itemView) {
        return new CityHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CityHolder holder, int position) {
        // No header view is passed to the base constructor, so the position is used as the mData
        // index without the minus-one offset used in CitySelectAdapter.
        if (holder.getItemViewType() == TYPE_ITEM) {
            CityBean p = mData.get(position);
            // Null entries are skipped, leaving the row's previous text.
            if (p == null){
                return;
            }

            TextUtil.setText(holder.tv_city,p.area_name);


        }
    }

    public class CityHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{

        @Nullable
        @Bind(R.id.tv_city)
        TextView tv_city;
        public CityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(mOnItemClickListener != null){
                mOnItemClickListener.onItemClick(v,getAdapterPosition());
            }
        }
    }

}
