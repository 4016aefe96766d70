/*
 * Shows XuanZeBean entries as one-line menu rows: a title taken from name, plus a fixed icon.
 * Holders are built by createVH, and each holder passes clicks on its whole row to the adapter's
 * item listener with the current adapter position. The footer is turned off in the constructor.
 */
package com.ixvafen.byy.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.beans.XuanZeBean;
import com.ixvafen.byy.utils.TextUtil;

public class XuanZeAdapter extends BaseAdapter<XuanZeAdapter.XuanZeHolder, XuanZeBean> {

    public XuanZeAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public XuanZeHolder createVH(View view) {
        return new XuanZeHolder(view);
    }

    @Override
    public void onBindViewHolder(final XuanZeHolder holder, final int position) {
        // Only item rows are filled, and a null entry leaves the row as it was.
        if (holder.getItemViewType() == TYPE_ITEM) {
            XuanZeBean xzb = mData.get(position);
            if (xzb == null) {
                return;
            }
            TextUtil.setText(holder.tv_title, xzb.name);
            // Every row gets the same icon. The arrow is removed, and the number is made
            // invisible, so it still takes its space. The title row is centred vertically,
            // whatever the bean holds.
            holder.iv_shu.setImageResource(R.mipmap.two_ziji);
            holder.iv_more.setVisibility(View.GONE);
            holder.tv_number.setVisibility(View.INVISIBLE);
            holder.ll_title.setGravity(Gravity.CENTER_VERTICAL);
        }
    }

    /**
     * Holds the row's views, filled by ButterKnife from the annotated ids; each field may be null
     * if the layout lacks that id.
     */
    public class XuanZeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.ll_title)
        LinearLayout ll_title;
        @Nullable
        @Bind(R.id.iv_shu)
        ImageView iv_shu;
        @Nullable
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Nullable
        @Bind(R.id.tv_number)
        TextView tv_number;
        @Nullable
        @Bind(R.id.iv_more)
        ImageView iv_more;

        public XuanZeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Does nothing unless a listener has been set on the adapter.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_select_menu_two;
    }
}
