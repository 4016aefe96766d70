/*
 * Lists TypeaBean entries by name in ui_item_select_menu_two rows, with no footer and no header
 * offset. Row taps are passed to the adapter's mOnItemClickListener.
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

public class SelectAdapter extends BaseAdapter<SelectAdapter.SelectHolder, TypeaBean> {

    public SelectAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_select_menu_two;
    }

    @Override
    public SelectHolder createVH(View view) {
        return new SelectHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            // The adapter position is used directly as the data index. A null entry leaves the
            // recycled row showing its previous content.
            TypeaBean nb = mData.get(position);
            if (nb == null) {
                return;
            }

            // Only the title is set here. iv_shu, tv_number and iv_more stay as the layout defines
            // them.
            TextUtil.setText(holder.tv_title, nb.name);

        }
    }

    public class SelectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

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

        public SelectHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at tap time, so it reflects moves made since binding. It
            // is RecyclerView.NO_POSITION when the row has left the adapter.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
