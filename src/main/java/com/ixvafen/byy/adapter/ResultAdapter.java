/*
 * Shows the answer sheet as a grid of numbered cells below one header view, coloring each cell by
 * the status of its DaTiKaBean. On a GridLayoutManager the header fills a whole row. The header
 * sits at adapter position 0, so data index i appears at position i + 1.
 */
package com.ixvafen.byy.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.beans.DaTiKaBean;
import com.ixvafen.byy.utils.TextUtil;

/**
 * 答题卡
 */
public class ResultAdapter extends BaseAdapter<ResultAdapter.ResultHolder, DaTiKaBean> {

    public ResultAdapter(Context context, View headerView) {
        super(context, headerView);
        setShowFooter(false);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_datika;
    }

    @Override
    public ResultHolder createVH(View view) {
        return new ResultHolder(view);
    }

    @Override
    public void onBindViewHolder(ResultHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            // Subtracts one for the header, so position 1 reads mData[0] and is labeled "1". The
            // label is therefore the 1-based question number.
            final DaTiKaBean bean = mData.get(position - 1);
            if (bean == null) {
                return;
            }

            TextUtil.setText(holder.tv_timu, "" + position);

            // status 0 uses the error background and 1 the right-answer background, both with
            // white text. Any other value uses the unanswered background with theme-colored text.
            if (bean.status == 0) {
                holder.tv_timu.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                holder.tv_timu.setTextColor(context.getResources().getColor(R.color.white));
            } else if (bean.status == 1) {
                holder.tv_timu.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                holder.tv_timu.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.tv_timu.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                holder.tv_timu.setTextColor(context.getResources().getColor(R.color.theme_color));
            }

        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The lookup is set only if the RecyclerView already has a GridLayoutManager when the
        // adapter attaches. With a span count of 5, the header takes all 5 spans and each cell
        // takes 1, so five cells fill a row.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // the header spans the whole row
                    return getItemViewType(position) == TYPE_HEADER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    public class ResultHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Nullable
        @Bind(R.id.tv_timu)
        TextView tv_timu;

        public ResultHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position passed on still counts the header, so the listener has to subtract one
            // to reach the cell's bean in mData.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
