/*
 * Shows a list of images, one ui_item_image row per MyPhotoBean in mData, each with a delete icon.
 * Tapping a row goes to the shared item click listener with the adapter position. Tapping the
 * delete icon sends a local broadcast with action android.intent.action.OPINTION and the row index
 * in the extra "position", so any receiver listening for that action learns which row was chosen.
 */
package com.ixvafen.byy.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.beans.MyPhotoBean;
import com.ixvafen.byy.utils.TextUtil;

/**
 *  意见适配器
 */

public class OpintionAdapter extends BaseAdapter<OpintionAdapter.OpintionHolder, MyPhotoBean> {


    public OpintionAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_image;
    }

    @Override
    public OpintionHolder createVH(View view) {
        return new OpintionHolder(view);
    }

    @Override
    public void onBindViewHolder( OpintionHolder holder,final int position) {
        switch (holder.getItemViewType()){
            case TYPE_ITEM:
                MyPhotoBean bean = mData.get(position);
                if (bean == null) return;
                TextUtil.getImagePath(context,bean.imagepath,holder.iv_img,100);
                holder.video_del.setVisibility((position < mData.size()) ? View.VISIBLE : View.GONE);
                // The listener is set again on every bind and captures the position passed to this
                // bind. The broadcast therefore carries the index the row had when it was last
                // bound.
                holder.video_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent("android.intent.action.OPINTION");
                        intent.putExtra("position",position);
                        // LocalBroadcastManager delivers only within this app's process, to
                        // receivers registered with the same manager.
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    }
                });
                break;
            default:
                break;
        }
    }

    public class OpintionHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @Nullable @Bind(R.id.iv_img)
        ImageView iv_img;
        @Bind(R.id.video_del)
        ImageView video_del;
        @Bind(R.id.v_back)
        View v_back;

        public OpintionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if(mOnItemClickListener != null){
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
