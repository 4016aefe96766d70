/*
 * Lists KeMuBean entries as subject rows showing a name and a bracketed count. BaseAdapter
 * supplies mData and the click listener; the constructor turns the footer option off. On bind the
 * two images in the layout are hidden and the count label is forced visible. A row click passes
 * the row's current adapter position to the shared listener.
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
import com.ixvafen.byy.beans.KeMuBean;
import com.ixvafen.byy.utils.TextUtil;

public class KeMuAdapter extends BaseAdapter<KeMuAdapter.KeMuHolder, KeMuBean> {

    public KeMuAdapter(Context context) {
        super(context);
        // Set in the constructor so it applies from the first bind.
        setShowFooter(false);
    }


    @Override
    public KeMuHolder createVH(View view) {
        return new KeMuHolder(view);
    }

    @Override
    public void onBindViewHolder(KeMuHolder holder, int position) {
        // Only item rows read mData, so position stays a valid index.
        if (holder.getItemViewType() == TYPE_ITEM) {
            final KeMuBean bean = mData.get(position);
            // A null entry returns early, leaving the row's views as they were.
            if (bean == null) {
                return;
            }
            // Both images are hidden on every bind, so a reused row never shows them.
            holder.iv_more.setVisibility(View.GONE);
            holder.iv_select.setVisibility(View.GONE);
            TextUtil.setText(holder.tv_title,bean.name);
            // Visibility is set each time rather than left to the layout, so every item row shows
            // its count.
            holder.tv_number.setVisibility(View.VISIBLE);
            // The count is wrapped in brackets by string joining, so a count of 12 shows as
            // "(12)".
            TextUtil.setText(holder.tv_number,"("+bean.count+")");
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_kemutwo;
    }

    public class KeMuHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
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

        public KeMuHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row takes clicks, handled by the holder.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is checked on each click, since it may be set after rows are bound.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
