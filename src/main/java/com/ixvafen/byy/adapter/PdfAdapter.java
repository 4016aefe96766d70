/*
 * Lists documents by title, reusing the ui_item_menu_son row layout with only its name shown. The
 * base adapter creates rows through provideItemLayoutId and createVH. Each holder binds its views
 * with ButterKnife and passes row taps, with the adapter position, to the shared item click
 * listener.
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
import com.ixvafen.byy.beans.PdfBean;
import com.ixvafen.byy.utils.TextUtil;

public class PdfAdapter extends BaseAdapter<PdfAdapter.PdfHolder,PdfBean> {

    public PdfAdapter(Context context) {
        super(context);
        // Turns the footer off for this list.
        setShowFooter(false);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_menu_son;
    }

    @Override
    public PdfHolder createVH(View view) {
        return new PdfHolder(view);
    }

    @Override
    public void onBindViewHolder(PdfHolder holder, int position) {
        switch (holder.getItemViewType()){
            case TYPE_ITEM:
                PdfBean bean = mData.get(position);
                // A null bean returns early, so the recycled row keeps its previous title and
                // visibility.
                if (bean == null) return;
                // The reused layout's type label and more icon are hidden on each bind, leaving
                // only the title visible.
                holder.iv_more.setVisibility(View.GONE);
                holder.tv_type.setVisibility(View.GONE);
                TextUtil.setText(holder.tv_name,bean.title);
                break;
            default:
                break;
        }
    }

    public class PdfHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @Nullable @Bind(R.id.tv_name)TextView tv_name;
        @Nullable @Bind(R.id.tv_type)TextView tv_type;
        @Nullable @Bind(R.id.iv_more)ImageView iv_more;

        public PdfHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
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
