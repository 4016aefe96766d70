/*
 * Shows TimeErrorBean entries as rows with a title, a time text and three actions, and routes each
 * action using the entry's fields. Entering and viewing both open LianXiActivitys with the same
 * extras and differ only in the value they first write to the static LianXiActivitys.isover. Both
 * fall back to a purchase popup when haved is not 1. Deleting hands the entry's topicId and the
 * presenter to ToolsUtils.showPopwindowDel. Row taps outside the action views go to the base
 * adapter's item click listener.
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
import com.ixvafen.byy.presenter.TimeErrorPresenter;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;

public class TimeErrorAdapter extends BaseAdapter<TimeErrorAdapter.TimeErrorHolder, TimeErrorBean> {
    /**
     * The presenter is passed unchanged to the delete popup for every row.
     */
    TimeErrorPresenter presenter = null;
    int type = 0;

    public TimeErrorAdapter(Context context, TimeErrorPresenter presenter,int type) {
        super(context);
        this.presenter = presenter;
        this.type=type;
    }

    @Override
    public TimeErrorHolder createVH(View itemView) {
        return new TimeErrorHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final TimeErrorHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            final TimeErrorBean nb = mData.get(position);
            if (nb == null) return;
            TextUtil.setText(holder.tv_content, nb.title);
            TextUtil.setText(holder.tv_time, nb.addtime);

            // Listeners are set anew on each bind so they capture this position's bean nb. Without
            // this, a recycled holder would act on the entry it showed before.
            holder.tv_enter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (nb.haved == 1) {
                        // The static flag is written before startActivity so it is already set
                        // when the activity opens. Enter sets 0 and tv_chakan sets 1. The extras
                        // title, topicId and type 5 are the same for both.
                        LianXiActivitys.isover=0;
                        context.startActivity(new Intent(context,
                                LianXiActivitys.class)
                                .putExtra("title", "我的错题")
                                .putExtra("topicId", nb.topicId)
                                .putExtra("type", 5));
                    } else {
                        // Any haved value other than 1, including 0, shows the popup anchored at
                        // the tapped view instead of opening the questions.
                        ToolsUtils.showPopwindowbuy(context, holder.tv_enter, "抱歉，您尚未购买题库", "无法进入做题");
                    }
                }
            });
            holder.tv_chakan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (nb.haved == 1) {
                        LianXiActivitys.isover=1;
                        context.startActivity(new Intent(context,
                                LianXiActivitys.class)
                                .putExtra("title", "我的错题")
                                .putExtra("topicId", nb.topicId)
                                .putExtra("type", 5));
                    } else {
                        ToolsUtils.showPopwindowbuy(context, holder.tv_chakan, "抱歉，您尚未购买题库", "无法进入做题");
                    }
                }
            });

            holder.tv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No haved check applies here: delete is offered for every entry, and what
                    // happens next is left to ToolsUtils with this row's topicId.
                    ToolsUtils.showPopwindowDel(context, holder.tv_del, presenter, nb.topicId);
                }
            });
        }

    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_time_error;
    }

    public class TimeErrorHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.tv_content)
        TextView tv_content;
        @Nullable
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Nullable
        @Bind(R.id.tv_del)
        TextView tv_del;
        @Nullable
        @Bind(R.id.tv_chakan)
        TextView tv_chakan;
        @Nullable
        @Bind(R.id.tv_enter)
        TextView tv_enter;

        public TimeErrorHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The action views have their own click listeners, so taps on them are consumed there
            // and do not reach this row listener. Taps on other parts of the row do reach it.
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
