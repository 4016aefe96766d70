/*
 * Shows ClassBean groups; each row holds a title and a nested vertical list of the group's son
 * entries, drawn by a KeBiaoSonAdapter. Tapping a child entry opens KeBiaoActivity with that
 * child's name and classId, plus the teamId given to this adapter's constructor. Taps on the group
 * row itself still go to this adapter's own mOnItemClickListener through the holder.
 */
package com.ixvafen.byy.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.KeBiaoActivity;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.beans.ClassBean;
import com.ixvafen.byy.utils.TextUtil;

public class KeBiaoAdapter extends BaseAdapter<KeBiaoAdapter.KeBiaoHolder, ClassBean> {

    /**
     * Set once by the constructor and added to every KeBiaoActivity launch, whichever group the
     * tapped child belongs to.
     */
    public String teamId;

    public KeBiaoAdapter(Context context, String teamId) {
        super(context);
        this.teamId = teamId;
        setShowFooter(false);
    }

    @Override
    public KeBiaoHolder createVH(View view) {
        return new KeBiaoHolder(view);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_kebiao;
    }

    @Override
    public void onBindViewHolder(KeBiaoHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            final ClassBean nb = mData.get(position);
            if (nb == null) {
                return;
            }
            TextUtil.setText(holder.tv_title, nb.name);
            // A fresh layout manager and child adapter are made on every bind, so a recycled
            // holder never shows the previous group's children.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            holder.recycle_view_kebiao.setLayoutManager(layoutManager);
            final KeBiaoSonAdapter sonAdapter = new KeBiaoSonAdapter(context);
            sonAdapter.setShowFooter(false);
            // setAdapter comes before addDatas, so the child list is attached empty and then
            // filled from nb.son.
            holder.recycle_view_kebiao.setAdapter(sonAdapter);
            sonAdapter.addDatas(nb.son, 1);
            //选择的
            sonAdapter.setOnItemClickListener(new OnItemClickListener() {
                // The child listener is set after the data, which works because KeBiaoSonHolder
                // reads it only when a child is tapped.
                @Override
                public void onItemClick(View view, int position) {
                    // position here is the child row's own index, so it looks up son entries in
                    // sonAdapter, not this adapter.
                    context.startActivity(new Intent(context, KeBiaoActivity.class)
                            .putExtra("title", sonAdapter.mData.get(position).name)
                            .putExtra("classId", sonAdapter.mData.get(position).classId)
                            .putExtra("teamId", teamId));
                }
            });
        }
    }

    public class KeBiaoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Nullable
        @Bind(R.id.recycle_view_kebiao)
        RecyclerView recycle_view_kebiao;

        public KeBiaoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

}
