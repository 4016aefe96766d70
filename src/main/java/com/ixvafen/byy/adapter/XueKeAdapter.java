/*
 * Shows TypeaBean entries as rows, each with a name and an image loaded from imagepath. createVH
 * builds a holder whose root view passes clicks to the adapter's item listener with the holder's
 * current adapter position. The constructor turns the footer off.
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
import com.ixvafen.byy.beans.TypeaBean;
import com.ixvafen.byy.utils.TextUtil;

/**
 *  学科类型中
 */
public class XueKeAdapter extends BaseAdapter<XueKeAdapter.XueKeHolder, TypeaBean> {

    public XueKeAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public XueKeHolder createVH(View view) {
        return new XueKeHolder(view);
    }

    @Override
    public void onBindViewHolder(final XueKeHolder holder, final int position) {
        // Rows that are not items, and null entries, are skipped, so such a row keeps whatever it
        // showed before.
        if (holder.getItemViewType() == TYPE_ITEM) {
            TypeaBean typeaBean = mData.get(position);
            if (typeaBean == null) {
                return;
            }
            TextUtil.setText(holder.tv_name, typeaBean.name);
            // The image is handed to TextUtil.getImagePath with the argument 1; the XuanXiang rows
            // use 2 for their images.
            TextUtil.getImagePath(context,typeaBean.imagepath,holder.iv_image,1);
        }
    }


    public class XueKeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.tv_name)
        TextView tv_name;                                       //名称

        @Nullable
        @Bind(R.id.iv_image)
        ImageView iv_image;                                      //图标

        public XueKeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so it follows any moves made since the row was
            // bound.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_fenlei;
    }
}
