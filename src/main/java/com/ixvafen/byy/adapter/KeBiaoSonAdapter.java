/*
 * Shows the child entries of one KeBiaoAdapter group as rows of names, using the same ClassBean
 * type as its parent. KeBiaoAdapter creates one of these for each bound group row and installs the
 * click listener that opens KeBiaoActivity; here a tap only passes the view and position to that
 * listener.
 */
package com.ixvafen.byy.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.beans.ClassBean;
import com.ixvafen.byy.utils.TextUtil;

public class KeBiaoSonAdapter extends BaseAdapter<KeBiaoSonAdapter.KeBiaoSonHolder, ClassBean> {

    public KeBiaoSonAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public KeBiaoSonHolder createVH(View view) {
        return new KeBiaoSonHolder(view);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_kebiaoson;
    }

    @Override
    public void onBindViewHolder(KeBiaoSonHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            ClassBean nb = mData.get(position);
            if (nb == null) {
                return;
            }
            // Only the name is shown; the classId used on a tap is read from mData by the parent's
            // listener.
            TextUtil.setText(holder.tv_name, nb.name);
        }
    }

    public class KeBiaoSonHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.tv_name)
        TextView tv_name;

        public KeBiaoSonHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position passed is this child list's own index, which the parent's listener uses
            // against this adapter's mData; it can be NO_POSITION (-1) during a pending update.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

}
