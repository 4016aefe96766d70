/*
 * Shows a list of TypeBean names, one row each, with a divider under every row except the last.
 * BaseAdapter inflates the layout from provideItemLayoutId and wraps it with createVH;
 * onBindViewHolder then fills the holder. A tap on a row is passed, with its adapter position, to
 * the click listener kept by BaseAdapter.
 */
package com.ixvafen.byy.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.beans.TypeBean;
import com.ixvafen.byy.utils.TextUtil;

public class AddedAdapter extends BaseAdapter<AddedAdapter.AddedHolder, TypeBean> {

    public AddedAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_added;
    }

    @Override
    public AddedHolder createVH(View itemView) {
        return new AddedHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final AddedHolder holder, int position) {
        // Only rows of the item type are filled; any other view type from BaseAdapter is left
        // untouched here.
        if (holder.getItemViewType() == TYPE_ITEM) {
            TypeBean p = mData.get(position);
            // A null entry returns early, so the reused row keeps whatever it last showed.
            if (p == null){
                return;
            }

            TextUtil.setText(holder.tv_title,p.name);
            // The divider is set on every bind because rows are reused: with 3 items, position 2
            // hides it while positions 0 and 1 show it.
            if (position == (mData.size()-1)){
                holder.view_line.setVisibility(View.GONE);
            } else {
                holder.view_line.setVisibility(View.VISIBLE);
            }
            holder.iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });



        }
    }

    public class AddedHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{

        @Nullable
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Nullable
        @Bind(R.id.iv_del)
        ImageView iv_del;
        @Nullable
        @Bind(R.id.view_line)
        View view_line;
        public AddedHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set the tap is dropped; getAdapterPosition can be -1 while the list
            // is being updated.
            if(mOnItemClickListener != null){
                mOnItemClickListener.onItemClick(v,getAdapterPosition());
            }
        }
    }
}
