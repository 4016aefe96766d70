/*
 * Lists YingYuBean entries. Each row shows the entry's name after it has been passed, together
 * with the string held in str, through StringUtil.theColorofTextThree. Callers set str through
 * setStr. Only rows bound after that call use the new value, and rows already on screen keep their
 * old text until they are rebound. Each holder binds its title view through ButterKnife and
 * forwards row taps to the shared item click listener.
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
import com.ixvafen.byy.beans.YingYuBean;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;

public class DanCiAdapter extends BaseAdapter<DanCiAdapter.DanCiHolder, YingYuBean> {
    /**
     * The text handed to the coloring call with every name; it is null until setStr is first
     * called.
     */
    public String str;

    /**
     * Only stores the value; the list is not refreshed here.
     */
    public void setStr(String str) {
        this.str = str;
    }

    public DanCiAdapter(Context context) {
        super(context);
    }

    @Override
    public DanCiHolder createVH(View view) {
        return new DanCiHolder(view);
    }

    @Override
    public void onBindViewHolder(DanCiHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_ITEM:
                YingYuBean item = mData.get(position);
                // A null entry returns early and leaves the recycled row's previous text in place.
                if (item == null) {
                    return;
                }
                // The colored result is passed to the view as is, so its span styling is kept.
                CharSequence c = StringUtil.theColorofTextThree(item.name, str);
                TextUtil.setText(holder.tv_title, c);

                break;
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_jishi;
    }

    public class DanCiHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.tv_title)
        TextView tv_title;

        public DanCiHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // The position is read at tap time, so it reflects the current data rather than
                // the data at bind time.
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

}
