/*
 * Shows one cell per DaTiKaBean, each a text view labelled with the bean's name or its 1-based
 * position. The cell's background and text colour depend on the static LianXiActivity.isover, read
 * on every bind, and on the bean's status. While isover is 0 a cell is marked only as answered or
 * not answered. Any other isover value switches to error, right and unanswered styles chosen by
 * status 0, 1 and anything else. Taps go to mOnItemClickListener with the adapter position.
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
import com.ixvafen.byy.activity.LianXiActivity;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.beans.DaTiKaBean;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;

public class DaTiKaAdapter extends BaseAdapter<DaTiKaAdapter.DaTiKaHolder, DaTiKaBean> {

    public DaTiKaAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public DaTiKaHolder createVH(View itemView) {
        return new DaTiKaHolder(itemView);
    }

    public class DaTiKaHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.tv_timu)
        TextView tv_timu;


        public DaTiKaHolder(View itemView) {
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

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_datika;
    }

    @Override
    public void onBindViewHolder(DaTiKaHolder holder, int position) {
        // Non-item view types are skipped, and an item row reads its DaTiKaBean straight from
        // mData by position; a null bean leaves the cell as it was last bound.
        if (holder.getItemViewType() == TYPE_ITEM) {
            DaTiKaBean nb = mData.get(position);
            if (nb == null) return;
            // For example, a bean with an empty name is labelled 1 at position 0 and 5 at position
            // 4; a non-empty name is shown as given.
            if (StringUtil.isEmpty(nb.name)) {
                TextUtil.setText(holder.tv_timu, (position + 1) + "");
            } else {
                TextUtil.setText(holder.tv_timu, nb.name);
            }
            // isover is read from the activity at bind time, so after it changes a cell shows the
            // new style only once that cell is bound again.
            if (LianXiActivity.isover == 0) {
                // Any status other than -1, including 0 and 1, counts as answered here and gets
                // the same style.
                if (nb.status == -1) {
                    //未答题
                    holder.tv_timu.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    holder.tv_timu.setTextColor(context.getResources().getColor(R.color.theme_color));
                } else {
                    //已答题
                    holder.tv_timu.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                    holder.tv_timu.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                // For example, once isover is not 0, status 0 gets the error background, status 1
                // the right one, and -1 or any other value the unanswered one with theme-coloured
                // text.
                if (nb.status == 0) {
                    holder.tv_timu.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                    holder.tv_timu.setTextColor(context.getResources().getColor(R.color.white));
                } else if (nb.status == 1) {
                    holder.tv_timu.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                    holder.tv_timu.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    holder.tv_timu.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    holder.tv_timu.setTextColor(context.getResources().getColor(R.color.theme_color));
                }
            }
        }
    }

}
