/*
 * Shows TypeBean entries as a list, one row per entry, on top of BaseAdapter. BaseAdapter supplies
 * mData, the view-type constants, the context and the shared item click listener. This class hands
 * it the row layout id and a holder factory, fills only the name text on bind, and routes each row
 * click through its holder to that listener with the row's adapter position.
 */
package com.ixvafen.byy.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.beans.TypeBean;
import com.ixvafen.byy.utils.TextUtil;

public class KeChengAdapter extends BaseAdapter<KeChengAdapter.KeChengHolder, TypeBean> {

    public KeChengAdapter(Context context) {
        super(context);
    }


    @Override
    public KeChengHolder createVH(View view) {
        return new KeChengHolder(view);
    }

    @Override
    public void onBindViewHolder(KeChengHolder holder, int position) {
        // Rows of other view types skip binding, so position is used as an mData index only for
        // item rows.
        if (holder.getItemViewType() == TYPE_ITEM) {
            final TypeBean bean = mData.get(position);
            // A null entry returns early and leaves the row's views as they were.
            if (bean == null) {
                return;
            }
            // Only the name is written; the two layouts and two images bound in the holder are not
            // set here.
            TextUtil.setText(holder.tv_name, bean.name);

        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_kecheng;
    }

    public class KeChengHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Nullable
        @Bind(R.id.ll_tiku)
        LinearLayout ll_tiku;
        @Nullable
        @Bind(R.id.iv_tiku)
        ImageView iv_tiku;
        @Nullable
        @Bind(R.id.ll_shipin)
        LinearLayout ll_shipin;
        @Nullable
        @Bind(R.id.iv_shipin)
        ImageView iv_shipin;

        public KeChengHolder(View itemView) {
            super(itemView);
            // Fields must be bound before any use; ids missing from the layout leave their
            // @Nullable fields null.
            ButterKnife.bind(this, itemView);
            // The whole row is the click target, and the holder itself handles the click.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is read at click time, so it can be set after rows exist;
            // getAdapterPosition gives the row's position at the moment of the click, not at bind
            // time.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
