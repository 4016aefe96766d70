/*
 * Lists TypeaBean entries by name in ui_item_select_menu_three rows and hides their iv_shu and
 * tv_number views on every bind. The list has no footer, and row taps go to mOnItemClickListener.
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

public class SelectKeMuAdapter extends BaseAdapter<SelectKeMuAdapter.SelectKeMuHolder, TypeaBean> {

    public SelectKeMuAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_select_menu_three;
    }

    @Override
    public SelectKeMuHolder createVH(View view) {
        return new SelectKeMuHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectKeMuHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            // The adapter position is the data index as it stands, since the constructor passes no
            // header view.
            TypeaBean nb = mData.get(position);
            if (nb == null) {
                return;
            }

            TextUtil.setText(holder.tv_title, nb.name);
            // GONE takes both views out of the layout so the title gets their space. Because they
            // are hidden on each bind, no recycled row shows them again.
            holder.iv_shu.setVisibility(View.GONE);
            holder.tv_number.setVisibility(View.GONE);

        }
    }

    public class SelectKeMuHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Nullable
        @Bind(R.id.iv_shu)
        ImageView iv_shu;
        @Nullable
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Nullable
        @Bind(R.id.tv_number)
        TextView tv_number;

        public SelectKeMuHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the tap with the row's current adapter position, or does nothing when no
            // listener is set.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
