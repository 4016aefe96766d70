/*
 * Supplies the rows of the nested list inside each MenuAdapter row, using the shared menu row
 * layout. BaseAdapter holds mData and the click listener; the constructor turns the footer option
 * off. On bind an item row only fetches its MenuSonBean and returns on null, writing nothing from
 * it. A row click passes the row's current adapter position to the shared listener.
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
import com.ixvafen.byy.beans.MenuSonBean;

public class MenuSonAdapter extends BaseAdapter<MenuSonAdapter.MenuSonHolder, MenuSonBean> {

    public MenuSonAdapter(Context context) {
        super(context);
        // Set in the constructor, so the footer option is already off when MenuAdapter attaches
        // this adapter.
        setShowFooter(false);
    }


    @Override
    public MenuSonHolder createVH(View view) {
        return new MenuSonHolder(view);
    }

    @Override
    public void onBindViewHolder(MenuSonHolder holder, int position) {
        // Only item rows read mData, keeping position a valid data index.
        if (holder.getItemViewType() == TYPE_ITEM) {
            final MenuSonBean bean = mData.get(position);
            // Rows keep the layout's own content, since no view is written from the entry.
            if (bean == null) {
                return;
            }

        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_menu_son;
    }

   public class MenuSonHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Nullable
        @Bind(R.id.tv_type)
        TextView tv_type;
        @Nullable
        @Bind(R.id.iv_more)
        ImageView iv_more;

        public MenuSonHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row takes clicks, handled by the holder.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is read at click time; if none was set, the click does nothing.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
