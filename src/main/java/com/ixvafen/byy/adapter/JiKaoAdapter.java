/*
 * Shows JiKaoBean entries as rows with a name and a summary line built from num and timed. Unlike
 * the history and course-table adapters, its constructor does not call setShowFooter, so the
 * footer setting stays at the BaseAdapter default. Taps on a row go to the base adapter's
 * mOnItemClickListener through the holder.
 */
package com.ixvafen.byy.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.beans.JiKaoBean;
import com.ixvafen.byy.utils.TextUtil;

public class JiKaoAdapter extends BaseAdapter<JiKaoAdapter.JiKaoHolder, JiKaoBean> {

    public JiKaoAdapter(Context context) {
        super(context);
    }

    @Override
    public JiKaoHolder createVH(View view) {
        return new JiKaoHolder(view);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_jikao;
    }

    @Override
    public void onBindViewHolder(JiKaoHolder holder, int position) {
        // Only TYPE_ITEM rows are filled; a null entry returns early and leaves a recycled row's
        // previous text.
        if (holder.getItemViewType() == TYPE_ITEM) {
            JiKaoBean nb = mData.get(position);
            if (nb == null) {
                return;
            }
            TextUtil.setText(holder.tv_title, nb.name);
            // The summary joins fixed text with num and timed, so num 50 and timed 90 give
            // "本卷共50题，时间90分".
            TextUtil.setText(holder.tv_content, "本卷共" + nb.num + "题，时间" + nb.timed + "分");
        }
    }

    public class JiKaoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Nullable
        @Bind(R.id.tv_content)
        TextView tv_content;
        @Nullable
        @Bind(R.id.tv_start)
        TextView tv_start;

        public JiKaoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                // The position is read when the tap happens and can be RecyclerView.NO_POSITION
                // (-1) while an update is pending.
                mOnItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

}
