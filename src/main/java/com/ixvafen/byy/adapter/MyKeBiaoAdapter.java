/*
 * Shows ClassBean entries from ui_item_kebiaoson rows and writes each bean's title into the row's
 * tv_name. The class overrides BaseAdapter's hooks for the layout id and for building a
 * MyKeBiaoHolder through createVH, and RecyclerView then binds each row by position. Taps go from
 * the holder to the adapter's item click listener.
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
import com.ixvafen.byy.beans.ClassBean;
import com.ixvafen.byy.utils.TextUtil;

public class MyKeBiaoAdapter extends BaseAdapter<MyKeBiaoAdapter.MyKeBiaoHolder,ClassBean>{

    public MyKeBiaoAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }
    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_kebiaoson;
    }

    @Override
    public MyKeBiaoHolder createVH(View itemView) {
        return new MyKeBiaoHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyKeBiaoHolder holder, int position) {
         // Rows of any type other than TYPE_ITEM are left as they are. A null bean returns before
         // any text is set.
         switch (holder.getItemViewType()){
             case TYPE_ITEM:
                 ClassBean classBean = mData.get(position);
                 if (classBean == null) {
                     return;
                 }
                 TextUtil.setText(holder.tv_name,classBean.title);

                 break;
         }
    }

    public class MyKeBiaoHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @Nullable @Bind(R.id.tv_test)TextView tv_test;
        @Nullable @Bind(R.id.tv_name)TextView tv_name;

        /**
         * The click listener is set once per holder, not on every bind, because the position is
         * looked up at the time of the tap.
         */
        public MyKeBiaoHolder(View itemView) {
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
