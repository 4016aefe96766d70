/*
 * Lists questions by title, one ui_item_problem row per QuestionBean in mData. The base adapter
 * creates rows through provideItemLayoutId and createVH. Each holder binds its views with
 * ButterKnife and forwards row taps, with the adapter position, to the shared item click listener.
 */
package com.ixvafen.byy.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.beans.QuestionBean;
import com.ixvafen.byy.utils.TextUtil;

/**
 *  问题列表
 */

public class ProblemAdapter extends BaseAdapter<ProblemAdapter.ProblemHolder,QuestionBean> {

    public ProblemAdapter(Context context) {
        super(context);
        // Turns the footer off for this list.
        setShowFooter(false);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_problem;
    }

    @Override
    public ProblemHolder createVH(View view) {
        return new ProblemHolder(view);
    }

    @Override
    public void onBindViewHolder(ProblemHolder holder, int position) {
        switch (holder.getItemViewType()){
            case TYPE_ITEM:
                QuestionBean bean = mData.get(position);
                // A null bean returns early, so the recycled row keeps its earlier title.
                if (bean == null) return;
                // Only the title is set here. The more icon bound in the holder stays as the
                // layout defines it.
                TextUtil.setText(holder.tv_title,bean.title);
                break;
            default:
                break;
        }
    }

    public class ProblemHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @Nullable @Bind(R.id.tv_title) TextView tv_title;
        @Nullable @Bind(R.id.iv_more)ImageView iv_more;

        public ProblemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The whole row view is registered as the click target for onClick below.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if(mOnItemClickListener != null){
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
