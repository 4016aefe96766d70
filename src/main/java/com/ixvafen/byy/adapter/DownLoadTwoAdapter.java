/*
 * Lists downloaded VideoBean entries as rows with a title and a local cover image. Tapping a row's
 * content layout opens LocationVideoActivity with that bean. Tapping its tv_del text deletes the
 * bean's local video file and removes the row. Every bind calls apply on the row's
 * MyRecyclerViewItem, hides the hot badge, and installs fresh listeners that capture that row's
 * bean and position. The footer is off, and holders also pass taps on the whole row to the shared
 * item click listener.
 */
package com.ixvafen.byy.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.LocationVideoActivity;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.beans.VideoBean;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.widget.MyRecyclerViewItem;

import java.io.File;

public class DownLoadTwoAdapter extends BaseAdapter<DownLoadTwoAdapter.DownLoadTwoHolder, VideoBean> {
    public DownLoadTwoAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public DownLoadTwoHolder createVH(View view) {
        return new DownLoadTwoHolder(view);
    }

    @Override
    public void onBindViewHolder(DownLoadTwoHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_ITEM:
                VideoBean bean = mData.get(position);
                if (bean == null) {
                    return;
                }
                // Called on every bind, so a recycled row's container goes through apply before
                // the new data is shown.
                holder.scroll_item.apply();
                holder.layout_hot.setVisibility(View.GONE);
                TextUtil.setText(holder.tv_title, bean.title);
                // The image is set only for a non-null path to an existing file; otherwise
                // iv_image keeps its last picture.
                if (bean.imagepath != null) {
                    File file = new File(bean.imagepath);
                    if (file.exists()) {
                        TextUtil.getImagePath(context, file.getPath(), holder.iv_image, 100);
                    }
                }
                // A new listener is set on each bind and replaces the old one, so the tap refers
                // to the bean bound now.
                holder.content_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The bean travels as an Intent extra under the key "videoBean", so
                        // VideoBean must be Serializable or Parcelable for this call to compile.
                        // The receiving activity reads it back under the same key.
                        context.startActivity(new Intent(context, LocationVideoActivity.class).putExtra("videoBean", bean));
                    }
                });
                holder.tv_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // If locationVideo names no existing file, nothing happens: the row stays
                        // and the list is not refreshed.
                        File file = new File(bean.locationVideo);
                        if (file.exists()){
                            file.delete();
                            mData.remove(position);
                            // notifyDataSetChanged rebinds every row, which also gives each
                            // remaining row listeners that capture its new position.
                            notifyDataSetChanged();
                        }
                    }
                });
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_downvideo;
    }

    public class DownLoadTwoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.scroll_item)
        MyRecyclerViewItem scroll_item;
        @Nullable
        @Bind(R.id.content_layout)
        LinearLayout content_layout;
        @Nullable
        @Bind(R.id.layout_hot)
        LinearLayout layout_hot;
        @Nullable
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Nullable
        @Bind(R.id.iv_image)
        ImageView iv_image;
        @Nullable
        @Bind(R.id.tv_del)
        TextView tv_del;

        public DownLoadTwoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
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
