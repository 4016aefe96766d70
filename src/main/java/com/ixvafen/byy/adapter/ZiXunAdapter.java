/*
 * Shows a list of VideoBean items as RecyclerView rows, one per entry of the inherited mData list,
 * using the ui_item_index layout. Each bind fills the title, an optional price and an image, then
 * picks which action buttons to show from the user's power value read from BaseApp's model. The
 * trial and study buttons open VideoDegitalsActivity with the item's ids, and the buy button opens
 * RechargeActivity. Taps on a whole row go through the holder to the adapter's
 * mOnItemClickListener with the adapter position.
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
import com.ixvafen.byy.activity.RechargeActivity;
import com.ixvafen.byy.activity.VideoDegitalsActivity;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.beans.VideoBean;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.widget.RoundAngleImageView;

public class ZiXunAdapter extends BaseAdapter<ZiXunAdapter.ZiXunHolder, VideoBean> {

    public ZiXunAdapter(Context context) {
        super(context);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_index;
    }


    @Override
    public ZiXunHolder createVH(View view) {
        return new ZiXunHolder(view);
    }

    @Override
    public void onBindViewHolder(ZiXunHolder viewHolder, int i) {
        // Only TYPE_ITEM rows are bound here; any other view type returned by the base adapter is
        // left untouched.
        switch (viewHolder.getItemViewType()) {
            case TYPE_ITEM:
                VideoBean video = mData.get(i);
                // A null entry returns before anything is set, so a recycled holder keeps whatever
                // the previous item put into it.
                if (video == null) return;
                TextUtil.setText(viewHolder.tv_name, video.title);
                // A non-empty price such as "19.9" is shown as "￥19.9"; an empty one hides the
                // view with INVISIBLE, so its space in the row is kept.
                if (!StringUtil.isEmpty(video.moneys)) {
                    viewHolder.tv_price.setVisibility(View.VISIBLE);
                    TextUtil.setText(viewHolder.tv_price, "￥" + video.moneys);
                } else {
                    viewHolder.tv_price.setVisibility(View.INVISIBLE);
                }
                TextUtil.getImagePath(context, video.imgpath, viewHolder.iv_image, 2);
                // Power 0 shows the trial (tv_shi) and buy (tv_buy) buttons and hides study
                // (tv_xue); any other value shows only study.
                if (BaseApp.getModel().getPower() == 0) {
                    viewHolder.tv_shi.setVisibility(View.VISIBLE);
                    viewHolder.tv_buy.setVisibility(View.VISIBLE);
                    viewHolder.tv_xue.setVisibility(View.GONE);
                } else {
                    viewHolder.tv_shi.setVisibility(View.GONE);
                    viewHolder.tv_buy.setVisibility(View.GONE);
                    viewHolder.tv_xue.setVisibility(View.VISIBLE);
                }
                // Listeners are set again on every bind so that each captures the current row's
                // video rather than the one bound before recycling.
                viewHolder.tv_shi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the same extras as the study button, including the fixed values
                        // type 1 and leixing 2; the video's type field is passed under "zhangjie".
                        context.startActivity(new Intent(context, VideoDegitalsActivity.class)
                                .putExtra("videoId", video.videoId)
                                .putExtra("teamId", video.teamId)
                                .putExtra("classId", video.classId)
                                .putExtra("zhangjie", video.type)
                                .putExtra("type", 1)
                                .putExtra("leixing", 2));
                    }
                });
                viewHolder.tv_buy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Buying opens the recharge screen without any item data.
                        context.startActivity(new Intent(context, RechargeActivity.class));
                    }
                });
                viewHolder.tv_xue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, VideoDegitalsActivity.class)
                                .putExtra("videoId", video.videoId)
                                .putExtra("teamId", video.teamId)
                                .putExtra("classId", video.classId)
                                .putExtra("zhangjie", video.type)
                                .putExtra("type", 1)
                                .putExtra("leixing", 2));
                    }
                });
                break;
        }
    }

    /**
     * Declared as an inner (non-static) class so a row click can reach the adapter's
     * mOnItemClickListener.
     */
    public class ZiXunHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.iv_image)
        RoundAngleImageView iv_image;
        @Nullable
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Nullable
        @Bind(R.id.tv_price)
        TextView tv_price;
        @Nullable
        @Bind(R.id.tv_shi)
        TextView tv_shi;
        @Nullable
        @Bind(R.id.tv_buy)
        TextView tv_buy;
        @Nullable
        @Bind(R.id.tv_xue)
        TextView tv_xue;

        public ZiXunHolder(View itemView) {
            super(itemView);
            // The views must be bound before the holder is used; the row itself, not a child view,
            // becomes the click target for item clicks.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row was removed
                // while the click was pending, so listeners should check it.
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
