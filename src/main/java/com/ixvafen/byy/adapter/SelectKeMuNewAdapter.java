/*
 * Shows TypeBean entries as rows that can be checked and unchecked, each with the bean's name and
 * an icon chosen by its isSelect flag. A tap on ll_item flips that flag on the bean in mData and
 * sends a local broadcast so other listeners can react. It then redraws the list. The holder also
 * forwards taps on the whole row to mOnItemClickListener.
 */
package com.ixvafen.byy.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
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

public class SelectKeMuNewAdapter extends BaseAdapter<SelectKeMuNewAdapter.SelectKeMuNewHolder, TypeBean> {

    public SelectKeMuNewAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_select_kemu;
    }

    @Override
    public SelectKeMuNewHolder createVH(View view) {
        return new SelectKeMuNewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectKeMuNewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            final TypeBean nb = mData.get(position);
            if (nb == null) {
                return;
            }

            TextUtil.setText(holder.tv_title, nb.name);

            // The icon is set in both branches on every bind, so a recycled row never keeps
            // another bean's state.
            if (nb.isSelect) {
                holder.iv_select.setImageResource(R.mipmap.four_xuanze);
            } else {
                holder.iv_select.setImageResource(R.mipmap.four_weixuanze);
            }

            // Each bind replaces the previous listener with one that captures this bind's bean, so
            // a recycled row toggles the bean it now shows.
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nb.isSelect = !nb.isSelect;
                    // Receivers registered with LocalBroadcastManager for this action are
                    // notified. sendBroadcast delivers to them later on the main thread, after
                    // isSelect has already changed.
                    Intent intent = new Intent("android.intent.action.SELECTSHUAXIN");
                    LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(BaseApp.getContext());
                    broadcastManager.sendBroadcast(intent);
                    // Rebinds every row so the flipped icon is redrawn.
                    notifyDataSetChanged();
                }
            });
        }
    }

    public class SelectKeMuNewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Nullable
        @Bind(R.id.ll_item)
        LinearLayout ll_item;
        @Nullable
        @Bind(R.id.iv_select)
        ImageView iv_select;
        @Nullable
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Nullable
        @Bind(R.id.iv_more)
        ImageView iv_more;

        public SelectKeMuNewHolder(View itemView) {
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
