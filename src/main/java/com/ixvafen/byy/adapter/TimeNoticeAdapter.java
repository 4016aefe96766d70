/*
 * Shows timed reminders in a RecyclerView, one row per TimeNoticeBean with a name and an on/off
 * switch icon. onBindViewHolder fills each row from mData and wires the icon. A tap on the icon
 * flips the bean's isOpen flag, asks the shared TimeNoticePresenter to store the new state, and
 * swaps the icon at once. Taps on the rest of the row go through the holder to the inherited item
 * click listener.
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
import com.ixvafen.byy.beans.TimeNoticeBean;
import com.ixvafen.byy.presenter.TimeNoticePresenter;
import com.ixvafen.byy.utils.TextUtil;

/**
 * 定时提醒
 */
public class TimeNoticeAdapter extends BaseAdapter<TimeNoticeAdapter.TimeNoticeHolder, TimeNoticeBean> {

    /**
     * Receives each switch tap as alter(view, timedId, 1 or 0).
     */
    public TimeNoticePresenter timeNoticePresenter;

    public TimeNoticeAdapter(Context context, TimeNoticePresenter timeNoticePresenter) {
        super(context);
        this.timeNoticePresenter = timeNoticePresenter;
        // Reminder lists have no footer row.
        setShowFooter(false);
    }

    @Override
    public TimeNoticeHolder createVH(View view) {
        return new TimeNoticeHolder(view);
    }

    @Override
    public void onBindViewHolder(TimeNoticeHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            TimeNoticeBean lnb = mData.get(position);
            if (lnb == null) return;
            // Every name gets the suffix meaning "reminder at 8 a.m.", so a bean named A shows as
            // A（早上8点提醒）.
            TextUtil.setText(holder.tv_name, lnb.name + "（早上8点提醒）");

            // status 0 means off, and any other value counts as on. isOpen is set from status on
            // every bind, so a recycled holder never keeps the icon state of an earlier row.
            if (lnb.status == 0) {
                holder.iv_open.setImageResource(R.mipmap.four_kuaiguan1);
                lnb.isOpen = false;
            } else {
                holder.iv_open.setImageResource(R.mipmap.four_kaiguan2);
                lnb.isOpen = true;
            }

            holder.iv_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only isOpen changes here, not status. The icon is set right after the
                    // request is made, without waiting for its result.
                    lnb.isOpen = !lnb.isOpen;
                    if (lnb.isOpen) {
                        //1开0关
                        timeNoticePresenter.alter(holder.iv_open, lnb.timedId, 1);
                        holder.iv_open.setImageResource(R.mipmap.four_kaiguan2);
                    } else {
                        timeNoticePresenter.alter(holder.iv_open, lnb.timedId, 0);
                        holder.iv_open.setImageResource(R.mipmap.four_kuaiguan1);
                    }
                }
            });
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_time_notice;
    }

    public class TimeNoticeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Nullable
        @Bind(R.id.iv_open)
        ImageView iv_open;

        public TimeNoticeHolder(View view) {
            super(view);
            ButterKnife.bind(TimeNoticeHolder.this, view);
            view.setOnClickListener(TimeNoticeHolder.this);
        }

        @Override
        public void onClick(View v) {
            // A tap is ignored when no listener is set. getAdapterPosition returns
            // RecyclerView.NO_POSITION (-1) if the row is no longer in the adapter.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
