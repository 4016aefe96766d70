/*
 * Shows home-screen cards in a RecyclerView, reading each row from a FirstBean in the inherited
 * mData list. onBindViewHolder copies the bean's collect and download state into the row. Its
 * click handlers flip that state on the bean and update the same views directly, so a later rebind
 * draws what the clicks left. Other buttons open ZiXunActivity, MenuActivity or TouPingActivity.
 * FirstHolder fills its fields through ButterKnife and forwards whole-row clicks to the shared
 * item click listener with its current adapter position.
 */
package com.ixvafen.byy.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.MenuActivity;
import com.ixvafen.byy.activity.TouPingActivity;
import com.ixvafen.byy.activity.ZiXunActivity;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.beans.FirstBean;
import com.ixvafen.byy.utils.MyDownLoadAsyncTask;
import com.ixvafen.byy.utils.TextUtil;

/**
 * 首页
 */
public class FirstAdapter extends BaseAdapter<FirstAdapter.FirstHolder,FirstBean> {
    /**
     * Only read by the fl_download click handler, which skips it when it is null.
     */
    MyDownLoadAsyncTask myDownLoadAsyncTask;

    public FirstAdapter(Context context) {
        super(context);
        this.setShowFooter(false);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_home;
    }

    @Override
    public FirstHolder createVH(View itemView) {
        return new FirstHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final FirstHolder holder, final int position) {
        // Only TYPE_ITEM rows are filled here; any other view type passes through this switch
        // without binding.
        switch (holder.getItemViewType()) {
            case TYPE_ITEM:
                final FirstBean nb = mData.get(position);
                // A null bean leaves the recycled row showing whatever it held before, since none
                // of the binding below runs.
                if (nb == null) {
                    return;
                }
                // Color, icon and count all come from nb, so a recycled holder is reset to this
                // bean's state. For example, collect 5 with isCollect true shows 5 in the theme
                // color with the filled icon.
                holder.tv_number.setTextColor(context.getResources().getColor(nb.isCollect ? R.color.theme_color : R.color.theme_font));
                holder.iv_collect.setImageResource(nb.isCollect ? R.mipmap.one_shoucang2 : R.mipmap.one_shouchang);
                TextUtil.setText(holder.tv_number, nb.collect + "");
                // The two download views are always opposites: isDownload true shows fl_download
                // and hides iv_down, and false does the reverse. Both click handlers below keep
                // that pairing.
                holder.fl_download.setVisibility(nb.isDownload ? View.VISIBLE : View.GONE);
                holder.iv_down.setVisibility(nb.isDownload ? View.GONE : View.VISIBLE);
                holder.iv_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The title cycles with the bound position: 0, 3 and 6 give the first
                        // title, 1, 4 and 7 the second, and all others the third. position is the
                        // value captured at bind time, not re-read when the click happens.
                        if(position%3==0){
                            context.startActivity(new Intent(context,ZiXunActivity.class).putExtra("title","考试资讯"));
                        }else if(position%3==1){
                            context.startActivity(new Intent(context,ZiXunActivity.class).putExtra("title","我的课程"));
                        }else {
                            context.startActivity(new Intent(context,ZiXunActivity.class).putExtra("title","热门课程"));
                        }
                    }
                });
                holder.iv_menu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       context.startActivity(new Intent(context,MenuActivity.class));
                    }
                });
                holder.ll_quan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                holder.iv_touping.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, TouPingActivity.class));
                    }
                });
                //收藏
                holder.fl_collect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag is flipped first, then the branch follows the new value. For
                        // example, collect 5 and not collected becomes collected with 6, and a
                        // second click returns it to 5 and uncollected.
                        nb.isCollect=!nb.isCollect;
                        if(nb.isCollect){
                            // The click updates color, icon and count to the new state; bind sets
                            // them from nb.
                            holder.tv_number.setTextColor(context.getResources().getColor(R.color.theme_color));
                            holder.iv_collect.setImageResource(R.mipmap.one_shoucang2);
                            nb.collect++;
                            TextUtil.setText(holder.tv_number,nb.collect+"");
                        }else {
                            holder.tv_number.setTextColor(context.getResources().getColor(R.color.theme_font));
                            holder.iv_collect.setImageResource(R.mipmap.one_shouchang);
                            nb.collect--;
                            TextUtil.setText(holder.tv_number,nb.collect+"");
                        }
                    }
                });
                //下载
                holder.iv_down.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean is marked before the views swap, so a later rebind keeps
                        // fl_download visible for this item.
                        nb.isDownload=true;
                        holder.fl_download.setVisibility(View.VISIBLE);
                        holder.iv_down.setVisibility(View.GONE);
                    }
                });
                holder.fl_download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reverses the download flag and the paired views; the task is asked to
                        // remove only when one is set.
                        nb.isDownload=false;
                        holder.fl_download.setVisibility(View.GONE);
                        holder.iv_down.setVisibility(View.VISIBLE);
                        if(myDownLoadAsyncTask!=null){
                            myDownLoadAsyncTask.remove(context);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Holds the views of one card, and the whole item view also acts as a click target.
     */
    public class FirstHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @Nullable
        @Bind(R.id.ll_title)
        LinearLayout ll_title;
        @Nullable
        @Bind(R.id.tv_class)
        TextView tv_class;
        @Nullable
        @Bind(R.id.iv_menu)
        ImageView iv_menu;
        @Nullable
        @Bind(R.id.iv_more)
        ImageView iv_more;
        @Nullable
        @Bind(R.id.tv_more)
        TextView tv_more;
        @Nullable
        @Bind(R.id.ll_hot)
        LinearLayout ll_hot;
        @Nullable
        @Bind(R.id.tv_hot)
        TextView tv_hot;
        @Nullable
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Nullable
        @Bind(R.id.tv_type)
        TextView tv_type;
        @Nullable
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Nullable
        @Bind(R.id.ll_test)
        LinearLayout ll_test;
        @Nullable
        @Bind(R.id.ll_quan)
        LinearLayout ll_quan;
        @Nullable
        @Bind(R.id.iv_touping)
        ImageView iv_touping;
        @Nullable
        @Bind(R.id.iv_comment)
        ImageView iv_comment;
        @Nullable
        @Bind(R.id.tv_number)
        TextView tv_number;
        @Nullable
        @Bind(R.id.iv_collect)
        ImageView iv_collect;
        @Nullable
        @Bind(R.id.iv_down)
        ImageView iv_down;
        @Nullable
        @Bind(R.id.iv_share)
        ImageView iv_share;
        @Nullable
        @Bind(R.id.fl_download)
        FrameLayout fl_download;
        @Nullable
        @Bind(R.id.fl_collect)
        FrameLayout fl_collect;
        @Nullable
        @Bind(R.id.tv_progress)
        TextView tv_progress;
        public FirstHolder(View view) {
            super(view);
            // Fills the @Bind fields through FirstAdapter$FirstHolder$$ViewBinder, and any field
            // whose id is absent from the layout stays null.
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at click time, so it follows inserts or removals made
            // after binding. RecyclerView returns NO_POSITION when the holder is no longer tied to
            // an item.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
