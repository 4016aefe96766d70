/*
 * Lists partner entries from HeZuoBean items in a RecyclerView, showing each name and logo, and
 * opens a web page for some entries on tap. Rows go through the inherited BaseAdapter flow, with
 * the layout and holder supplied by provideItemLayoutId and createVH.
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
import com.ixvafen.byy.activity.WebUrlActivity;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.beans.HeZuoBean;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;

/**
 * 合作
 */
public class HeZuoOneAdapter extends BaseAdapter<HeZuoOneAdapter.HeZuoOneHolder,HeZuoBean> {

    public HeZuoOneAdapter(Context context) {
        super(context);
        this.setShowFooter(false);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_hezuo;
    }

    @Override
    public HeZuoOneHolder createVH(View itemView) {
        return new HeZuoOneHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final HeZuoOneHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_ITEM:
                // A null bean returns early, leaving the recycled row's earlier text, image and
                // listener in place.
                final HeZuoBean nb = mData.get(position);
                if (nb == null) {
                    return;
                }
                TextUtil.setText(holder.tv_name,nb.name);
                TextUtil.getImagePath(context,nb.logo,holder.iv_image, 2);
                holder.ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only classify 2 opens WebUrlActivity, passing the name as title, type 4
                        // and outfitId as a string, so 17 becomes "17". Every other classify value
                        // shows a toast instead.
                        if(nb.classify==2){
                            context.startActivity(new Intent(context,WebUrlActivity.class).putExtra("title",nb.name).putExtra("type",4).putExtra("Id",nb.outfitId+""));
                        }else {
                            ToolsUtils.toast(context,"没有链接");
                        }
                    }
                });
                break;
        }
    }

    public class HeZuoOneHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @Nullable
        @Bind(R.id.ll_item)
        LinearLayout ll_item;
        @Nullable
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Nullable
        @Bind(R.id.iv_image)
        ImageView iv_image;

        public HeZuoOneHolder(View view) {
            super(view);
            // Binding goes through HeZuoOneAdapter$HeZuoOneHolder$$ViewBinder. Apart from
            // ll_item's own listener, clicks on the whole item view are forwarded to
            // mOnItemClickListener with the current adapter position.
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
