/*
 * Lists TimeErrorBean entries as rows showing a title and a time, with the delete view hidden.
 * Each row offers two buttons that open LianXiActivitys with the same title, topicId and type 5
 * extras. The two launches differ only in the value written first to the static
 * LianXiActivitys.isover: 0 from tv_enter and 1 from tv_chakan. Taps elsewhere on the row go
 * through the holder to the base adapter's mOnItemClickListener.
 */
package com.ixvafen.byy.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.LianXiActivitys;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.beans.TimeErrorBean;
import com.ixvafen.byy.utils.TextUtil;

public class HistoryTwoAdapter extends BaseAdapter<HistoryTwoAdapter.HistoryTwoHolder, TimeErrorBean> {

    public HistoryTwoAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public HistoryTwoHolder createVH(View view) {
        return new HistoryTwoHolder(view);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_time_error;
    }

    @Override
    public void onBindViewHolder(HistoryTwoHolder holder, int position) {
        // Only rows of TYPE_ITEM are filled, and rows of any other view type are left untouched
        // here.
        if (holder.getItemViewType() == TYPE_ITEM) {
            // nb is final because both click listeners below capture it; each bind installs new
            // listeners, so a recycled holder launches the topic of the row it now shows.
            final TimeErrorBean nb = mData.get(position);
            // A null entry returns before any text or listener is set, so a recycled holder keeps
            // the text and listeners of the row it last showed.
            if (nb == null) {
                return;
            }
            TextUtil.setText(holder.tv_content, nb.title);
            TextUtil.setText(holder.tv_time, nb.addtime);
            // Hidden on every bind, so no recycled holder of this adapter shows it.
            holder.tv_del.setVisibility(View.GONE);
            //进入测试
            holder.tv_enter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The intent extras here match the details button exactly, so this static
                    // value is the only thing that differs between the two launches, and it must
                    // be written before startActivity.
                    LianXiActivitys.isover = 0;
                    context.startActivity(new Intent(context, LianXiActivitys.class)
                            .putExtra("title", "历史练习")
                            .putExtra("topicId", nb.topicId)
                            .putExtra("type", 5));
                }
            });
            //查看明细
            holder.tv_chakan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets 1 where the enter button sets 0; whichever button is tapped last
                    // overwrites the shared static value.
                    LianXiActivitys.isover = 1;
                    context.startActivity(new Intent(context, LianXiActivitys.class)
                            .putExtra("title", "历史练习")
                            .putExtra("topicId", nb.topicId)
                            .putExtra("type", 5));
                }
            });
        }
    }

    public class HistoryTwoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.tv_content)
        TextView tv_content;
        @Nullable
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Nullable
        @Bind(R.id.tv_enter)
        TextView tv_enter;
        @Nullable
        @Bind(R.id.tv_chakan)
        TextView tv_chakan;
        @Nullable
        @Bind(R.id.tv_del)
        TextView tv_del;

        /**
         * After ButterKnife fills the annotated fields, the whole row becomes clickable; tv_enter
         * and tv_chakan get their own listeners in onBindViewHolder, so taps on them are handled
         * there and do not reach the row.
         */
        public HistoryTwoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener is read at click time, so one set after the holders exist still
            // receives taps; getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an
            // update is pending, and it is passed on unchanged.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

}
