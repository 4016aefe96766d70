/*
 * Shows CityBean entries below a header view and puts a letter label above the first city of each
 * letter. Row positions count the header, so binding reads mData at position minus one.
 * getSectionForPosition and getPositionForSection together decide whether a row starts a letter
 * group. Taps forward the adapter position, which still includes the header, to BaseAdapter's
 * listener.
 */
package com.ixvafen.byy.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.beans.CityBean;
import com.ixvafen.byy.utils.TextUtil;

public class CitySelectAdapter extends BaseAdapter<CitySelectAdapter.CitySelectHolder, CityBean> {

    public CitySelectAdapter(Context context,View head) {
        super(context,head);
        setShowFooter(false);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_city_select;
    }

    @Override
    public CitySelectHolder createVH(View itemView) {
        return new CitySelectHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CitySelectHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            // Position 0 is the header, so position 3 binds mData.get(2).
            CityBean p = mData.get(position-1);
            if (p == null){
                return;
            }
            int section = getSectionForPosition(position-1);
            // The label shows only on the first entry whose topc starts with that letter. For
            // example, topc A, B, B puts labels on indexes 0 and 1 only. Equal letters must be
            // adjacent, or later rows of a letter get no label.
            if(position-1 == getPositionForSection(section)){
                holder.tv_index.setVisibility(View.VISIBLE);
                holder.tv_index.setText(p.topc);
            }else {
                holder.tv_index.setVisibility(View.GONE);
            }
            TextUtil.setText(holder.tv_city,p.area_name);


        }
    }
    /**
     * 获取该列表项中的字符
     */

    public int  getSectionForPosition(int position) {
        // Returns the first char of topc as its code, for example "B" gives 66; topc must not be
        // empty.
        return  mData.get(position).topc.charAt(0);
    }
    /**
     * 根据字符获取列表中第一次出现该字符的位置
     */
    public int getPositionForSection(int section) {
        // Scans from index 0 and returns the first index whose upper-cased topc starts with that
        // code, or -1 if none matches.
        for (int i = 0; i < getItemCount()-1; i++) {
            char firstChar = mData.get(i).topc.toUpperCase().charAt(0);
            Log.e("TAG", "firstChar="+firstChar);
            if (firstChar == section) {
                Log.e("TAG", "走了这里");
                return i;
            }
        }
        return -1;
    }
    public class CitySelectHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{

        @Nullable
        @Bind(R.id.tv_index)
        TextView tv_index;
        @Nullable
        @Bind(R.id.tv_city)
        TextView tv_city;
        public CitySelectHolder(View itemView) {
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
