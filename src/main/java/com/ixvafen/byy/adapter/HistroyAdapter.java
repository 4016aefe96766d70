/*
 * Shows HistroyBean entries as rows of a name followed by a bracketed count, reusing the
 * ui_item_kemutwo layout with its more and select icons hidden. Row taps reach the base adapter's
 * mOnItemClickListener through the holder.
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
import com.ixvafen.byy.beans.HistroyBean;
import com.ixvafen.byy.utils.TextUtil;

public class HistroyAdapter extends BaseAdapter<HistroyAdapter.HistroyHolder, HistroyBean> {

    public HistroyAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public HistroyHolder createVH(View view) {
        return new HistroyHolder(view);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_kemutwo;
    }

    @Override
    public void onBindViewHolder(HistroyHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            HistroyBean nb = mData.get(position);
            if (nb == null) {
                return;
            }
            // Both icons are hidden on each bind rather than once, because a holder is reused
            // across rows.
            holder.iv_more.setVisibility(View.GONE);
            holder.iv_select.setVisibility(View.GONE);
            TextUtil.setText(holder.tv_title, nb.name);
            // Made visible whatever its state in the layout, so the count always shows.
            holder.tv_number.setVisibility(View.VISIBLE);
            // The count is wrapped in brackets, so num 12 gives "(12)".
            TextUtil.setText(holder.tv_number, "(" + nb.num + ")");
        }
    }

    public class HistroyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Nullable
        @Bind(R.id.tv_number)
        TextView tv_number;
        @Nullable
        @Bind(R.id.iv_more)
        ImageView iv_more;
        @Nullable
        @Bind(R.id.iv_select)
        ImageView iv_select;

        public HistroyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition may be RecyclerView.NO_POSITION (-1) during a pending update, and
            // the listener receives it as it is.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

}
