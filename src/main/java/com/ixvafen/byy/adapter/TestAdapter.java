/*
 * Lists TestBean papers. Each row shows the paper name and a summary line built from the question
 * count and time, and row taps are forwarded with the adapter position to the item click listener.
 * Rows come from ui_item_jikao through createVH, and the footer is disabled in the constructor.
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
import com.ixvafen.byy.beans.TestBean;
import com.ixvafen.byy.utils.TextUtil;

public class TestAdapter extends BaseAdapter<TestAdapter.TestHolder, TestBean> {

    public TestAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public TestHolder createVH(View itemView) {
        return new TestHolder(itemView);
    }


    @Override
    public void onBindViewHolder(TestHolder holder, int position) {
            if (holder.getItemViewType() == TYPE_ITEM) {
                final TestBean bean = mData.get(position);
                if (bean == null) return;

                TextUtil.setText(holder.tv_title, bean.name);
                // The summary reads 本卷共N题，时间M分, with N from num and M from timed, so num 50 and
                // timed 90 give 本卷共50题，时间90分.
                TextUtil.setText(holder.tv_content, "本卷共"+bean.num+"题，时间"+bean.timed+"分");
            }

    }
    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_jikao;
    }

    public class TestHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Nullable
        @Bind(R.id.tv_content)
        TextView tv_content;
        @Nullable
        @Bind(R.id.tv_start)
        TextView tv_start;
        public TestHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The row root takes the click, and onClick passes getAdapterPosition(), so a tap
            // after items shift still reports the current index.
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
