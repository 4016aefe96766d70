/*
 * Lists MyTiKuBean entries as selectable rows, showing the name and marking the bean's isSelect
 * state through text colour and background. A MyTiKuHolder is created for each inflated row, and
 * onBindViewHolder fills it by position. The holder passes taps with the adapter position to the
 * item click listener. A row changes its look only when it is bound again.
 */
package com.ixvafen.byy.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.beans.MyTiKuBean;
import com.ixvafen.byy.utils.TextUtil;

public class MyTiKuAdapter extends BaseAdapter<MyTiKuAdapter.MyTiKuHolder,MyTiKuBean>{

    public MyTiKuAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }
    @Override
    public int provideItemLayoutId() {
        // Shares its row layout with MyJieAdapter.
        return R.layout.ui_item_select_menu_two;
    }

    @Override
    public MyTiKuHolder createVH(View itemView) {
        return new MyTiKuHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyTiKuHolder holder, int position) {
        switch (holder.getItemViewType()){
            case TYPE_ITEM:
                MyTiKuBean myTiKuBean = mData.get(position);
                if (myTiKuBean == null) {
                    return;
                }
                TextUtil.setText(holder.tv_title,myTiKuBean.name);
                // INVISIBLE keeps the arrow's space in the row, unlike GONE.
                holder.iv_more.setVisibility(View.INVISIBLE);
                // Selected rows get white text on radius_solid_color25, and other rows get
                // theme_blacker text on radius_solid_text_gray25. Both branches set both values,
                // so a recycled row never keeps the previous state.
                if(myTiKuBean.isSelect){
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.white));
                    holder.ll_item.setBackground(context.getResources().getDrawable(R.drawable.radius_solid_color25));
                }else {
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.theme_blacker));
                    holder.ll_item.setBackground(context.getResources().getDrawable(R.drawable.radius_solid_text_gray25));
                }



                break;
        }
    }

    public class MyTiKuHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @Nullable @Bind(R.id.tv_title)TextView tv_title;
        @Nullable @Bind(R.id.iv_more)ImageView iv_more;
        @Nullable @Bind(R.id.ll_item)LinearLayout ll_item;

        public MyTiKuHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position may be RecyclerView.NO_POSITION (-1) if the row was removed before the
            // tap is handled.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
