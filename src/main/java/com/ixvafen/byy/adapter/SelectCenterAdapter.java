/*
 * Lists SelectCenterBean entries as ui_item_selectcenter rows showing a name and an image, with no
 * footer. Binding reads mData at the adapter position, and a row tap is reported to
 * mOnItemClickListener.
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
import com.ixvafen.byy.beans.SelectCenterBean;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.widget.RoundAngleImageView20;

public class SelectCenterAdapter extends BaseAdapter<SelectCenterAdapter.SelectCenterHolder, SelectCenterBean> {

    public SelectCenterAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_selectcenter;
    }

    @Override
    public SelectCenterHolder createVH(View view) {
        return new SelectCenterHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectCenterHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            SelectCenterBean nb = mData.get(position);
            if (nb == null) {
                return;
            }

            TextUtil.setText(holder.tv_title, nb.name);
            // Passes the bean's imagepath and the row's image view to TextUtil.getImagePath on
            // every bind, so a recycled row makes the call again for the bean it now shows.
            TextUtil.getImagePath(context, nb.imagepath, holder.iv_image, 2);

        }
    }

    public class SelectCenterHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Nullable
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Nullable
        @Bind(R.id.iv_image)
        RoundAngleImageView20 iv_image;

        public SelectCenterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position sent is the one current at tap time, not at bind time. Without a
            // listener the tap is dropped.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
