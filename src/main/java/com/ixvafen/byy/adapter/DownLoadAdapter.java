/*
 * Shows VideoBean entries as rows with a title and a cover image read from a local file path. The
 * footer is switched off in the constructor. The hot badge layout is hidden on every bound row.
 * The image is loaded only when imagepath is set and that file exists on disk. Holders bind their
 * views through ButterKnife and pass row taps to the shared item click listener with the current
 * adapter position.
 */
package com.ixvafen.byy.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.beans.VideoBean;
import com.ixvafen.byy.utils.TextUtil;

import java.io.File;

public class DownLoadAdapter extends BaseAdapter<DownLoadAdapter.DownLoadHolder, VideoBean> {
    public DownLoadAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public DownLoadHolder createVH(View view) {
        return new DownLoadHolder(view);
    }

    @Override
    public void onBindViewHolder(DownLoadHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_ITEM:
                VideoBean bean = mData.get(position);
                // A null bean returns early, so the recycled row keeps its previous content.
                if (bean == null) {
                    return;
                }
                // Hidden on every bind, so no recycled row shows the badge.
                holder.layout_hot.setVisibility(View.GONE);
                TextUtil.setText(holder.tv_title, bean.title);
                // iv_image is set only when the path is non-null and the file exists; otherwise
                // the view keeps whatever it last showed.
                if (bean.imagepath != null) {
                    File file = new File(bean.imagepath);
                    if (file.exists()) {
                        TextUtil.getImagePath(context, file.getPath(), holder.iv_image, 1);
                    }
                }
                break;
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_video;
    }

    public class DownLoadHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.layout_hot)
        LinearLayout layout_hot;
        @Nullable
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Nullable
        @Bind(R.id.iv_image)
        ImageView iv_image;

        public DownLoadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time, so it reflects the current data.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

}
