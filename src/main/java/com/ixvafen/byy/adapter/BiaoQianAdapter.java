/*
 * Shows a plain list of strings, one per row in tv_name, and calls setShowFooter(false).
 * BaseAdapter builds each row from ui_item_biaoqian through provideItemLayoutId and createVH. A
 * tap on a row reports its adapter position to the listener held by BaseAdapter.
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
import com.ixvafen.byy.utils.TextUtil;

public class BiaoQianAdapter extends BaseAdapter<BiaoQianAdapter.BiaoQianHolder, String> {

    public BiaoQianAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_biaoqian;
    }

    @Override
    public BiaoQianHolder createVH(View itemView) {
        return new BiaoQianHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final BiaoQianHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            String p = mData.get(position);
            // A null string returns early, so the reused row keeps the text of the item it last
            // showed.
            if (p == null){
                return;
            }
            TextUtil.setText(holder.tv_name, p);

        }
    }

    public class BiaoQianHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{

        @Nullable
        @Bind(R.id.tv_name)
        TextView tv_name;
        public BiaoQianHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition may be -1 while an update is pending, so the listener should
            // check it before indexing data.
            if(mOnItemClickListener != null){
                mOnItemClickListener.onItemClick(v,getAdapterPosition());
            }
        }
    }

}
