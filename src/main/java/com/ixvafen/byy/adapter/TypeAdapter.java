/*
 * Lists categories as rounded buttons, without a footer row. Each bind compares the item's
 * assortId with the one held by BaseApp's model to choose highlighted or plain colours. It shows a
 * more arrow only when the item has child entries in son. Taps are passed, with the adapter
 * position, to the inherited item click listener.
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
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.beans.TypeBean;
import com.ixvafen.byy.utils.TextUtil;

public class TypeAdapter extends BaseAdapter<TypeAdapter.TypeHolder, TypeBean> {

    public TypeAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public TypeHolder createVH(View view) {
        return new TypeHolder(view);
    }

    @Override
    public void onBindViewHolder(TypeHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            TypeBean lnb = mData.get(position);
            if (lnb == null) return;

            TextUtil.setText(holder.tv_title, lnb.name);
            // The row whose assortId matches the model's current one gets white text on the
            // radius_solid_color25 background. Every other row gets theme_blacker text on the gray
            // background. Both branches set both values, so a recycled row loses an old highlight.
            if (BaseApp.getModel().getAssortId() == lnb.assortId) {
                holder.tv_title.setTextColor(context.getResources().getColor(R.color.white));
                holder.ll_item.setBackground(context.getResources().getDrawable(R.drawable.radius_solid_color25));
            } else {
                holder.tv_title.setTextColor(context.getResources().getColor(R.color.theme_blacker));
                holder.ll_item.setBackground(context.getResources().getDrawable(R.drawable.radius_solid_text_gray25));
            }

            // A null or empty son list means there is no sub-level. The title is then centred, and
            // the arrow is hidden with INVISIBLE, which keeps its space in the row.
            if (lnb.son == null || lnb.son.size() == 0) {
                holder.tv_title.setGravity(Gravity.CENTER);
                holder.iv_more.setVisibility(View.INVISIBLE);
            } else {
                holder.iv_more.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_select_menu_two;
    }

    public class TypeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Nullable
        @Bind(R.id.iv_more)
        ImageView iv_more;
        @Nullable
        @Bind(R.id.ll_item)
        LinearLayout ll_item;

        public TypeHolder(View view) {
            super(view);
            ButterKnife.bind(TypeHolder.this, view);
            view.setOnClickListener(TypeHolder.this);
        }

        @Override
        public void onClick(View v) {
            // Taps are dropped when no listener is set, and a removed row reports position -1.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
