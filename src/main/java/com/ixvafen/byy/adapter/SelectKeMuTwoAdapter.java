/*
 * Renders TypeBBean items as rows with a title and an optional bracketed count, hides the iv_shu
 * image, and passes row taps on to the shared item click listener. Holders are created through
 * createVH from the layout named by provideItemLayoutId, bound by ButterKnife, and filled in
 * onBindViewHolder. The constructor turns the footer off.
 */
package com.ixvafen.byy.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.beans.TypeBBean;
import com.ixvafen.byy.utils.TextUtil;

public class SelectKeMuTwoAdapter extends BaseAdapter<SelectKeMuTwoAdapter.SelectKeMuTwoHolder, TypeBBean> {

    public SelectKeMuTwoAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public SelectKeMuTwoHolder createVH(View itemView) {
        return new SelectKeMuTwoHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SelectKeMuTwoHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            final TypeBBean bean = mData.get(position);
            // A null entry returns before any view of the holder is touched.
            if (bean == null) return;

            TextUtil.setText(holder.tv_title, bean.name);
            holder.tv_title.setGravity(Gravity.CENTER_VERTICAL);

            // With count 3 the number view shows "(3)". A null count hides it, so the title stands
            // alone.
            if (bean.count != null) {
                holder.tv_number.setVisibility(View.VISIBLE);
                TextUtil.setText(holder.tv_number, "(" + bean.count + ")");
            } else {
                holder.tv_number.setVisibility(View.GONE);
            }
            // iv_shu is hidden on every bind, so this list never shows that image.
            holder.iv_shu.setVisibility(View.GONE);
        }

    }
    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_select_menu_three;
    }

    public class SelectKeMuTwoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.iv_shu)
        @Nullable
        ImageView iv_shu;
        @Bind(R.id.tv_title)
        @Nullable
        TextView tv_title;
        @Bind(R.id.tv_number)
        @Nullable
        TextView tv_number;

        public SelectKeMuTwoHolder(View itemView) {
            super(itemView);
            // Setting the holder as the row's click listener routes taps to onClick below, which
            // passes along the adapter position.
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
