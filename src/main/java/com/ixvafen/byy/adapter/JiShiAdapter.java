/*
 * Shows each JiShiBean title after passing it, together with the adapter's str value, through
 * StringUtil.theColorofTextThree. Every row therefore depends on str as well as on its own title.
 * Row taps go to the base adapter's mOnItemClickListener through the holder.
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
import com.ixvafen.byy.beans.JiShiBean;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;

public class JiShiAdapter extends BaseAdapter<JiShiAdapter.JiShiHolder, JiShiBean> {

    /**
     * Read on every bind, so it should hold its value before rows are bound; it stays null until
     * setStr or a direct write assigns it.
     */
    public String str;

    /**
     * Only stores the value, so rows already on screen keep their old text until they are bound
     * again.
     */
    public void setStr(String str) {
        this.str = str;
    }

    public JiShiAdapter(Context context) {
        super(context);
    }

    @Override
    public JiShiHolder createVH(View view) {
        return new JiShiHolder(view);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_jishi;
    }

    @Override
    public void onBindViewHolder(JiShiHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            JiShiBean nb = mData.get(position);
            // A null entry skips the title update, leaving the text a recycled row last showed.
            if (nb == null) {
                return;
            }
            // The coloured text is set on the view with its spans kept.
            TextUtil.setText(holder.tv_title, StringUtil.theColorofTextThree(nb.title,str));
        }
    }

    public class JiShiHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.tv_title)
        TextView tv_title;

        public JiShiHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) during a pending update
                // and is passed on unchanged.
                mOnItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

}
