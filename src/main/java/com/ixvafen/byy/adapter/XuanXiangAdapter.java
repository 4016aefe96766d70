/*
 * Shows a list of OptionBean entries as rows with a marker text, a body text and an optional
 * image, and lets the user pick entries by tapping. onBindViewHolder colours the marker in layers.
 * It starts from isSelect, then, after setOver(true), from each entry's status, and then, when
 * test is 0, from the beiti value in BaseApp's model. A tap changes isSelect on the shared mData
 * list. With type 0 only the tapped entry stays selected and every row rebinds; with any other
 * type the tapped entry toggles and only its own row is recoloured. After setOver(true), taps
 * change nothing.
 */
package com.ixvafen.byy.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.beans.OptionBean;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;

/**
 * 选项适配器
 */
public class XuanXiangAdapter extends BaseAdapter<XuanXiangAdapter.XuanXiangHolder, OptionBean> {

    public String anoption;
    /**
     * With 0, a tap selects the tapped entry and clears all the others; with any other value, each
     * entry toggles on its own.
     */
    public int type = 0;
    /**
     * With 0, the beiti value from BaseApp's model affects both colouring and taps; with any other
     * value it is ignored.
     */
    public int test = 0;


    /**
     * Takes test before type, which is the reverse of the field order, so callers must pass the
     * arguments in that order.
     */
    public XuanXiangAdapter(Context context, int test, int type) {
        super(context);
        this.type = type;
        this.test = test;
        setShowFooter(false);
    }

    /**
     * Switches rows from answering to showing results. This method does not notify the adapter, so
     * the new look appears only when rows are bound again.
     */
    public void setOver(boolean over) {
        isOver = over;
    }

    private boolean isOver;

    @Override
    public XuanXiangHolder createVH(View view) {
        return new XuanXiangHolder(view);
    }

    @Override
    public void onBindViewHolder(final XuanXiangHolder holder, final int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            final OptionBean nb = mData.get(position);
            if (nb == null) {
                return;
            }
            if (nb.isSelect) {
                holder.tv_xuanxiang.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                holder.tv_xuanxiang.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.tv_xuanxiang.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                holder.tv_xuanxiang.setTextColor(context.getResources().getColor(R.color.theme_color));
            }

            // Once over, status decides the look. Status 0 with isSelect shows the error style,
            // status 0 without it keeps the style set above, and any other status shows the right
            // style whether selected or not. Example: a selected entry with status 0 turns
            // error-styled, and an unselected entry with status 1 turns right-styled.
            if (isOver) {
                if (nb.status == 0) {
                    if (nb.isSelect) {
                        holder.tv_xuanxiang.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                        holder.tv_xuanxiang.setTextColor(context.getResources().getColor(R.color.white));
                    }
                } else {
                    holder.tv_xuanxiang.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                    holder.tv_xuanxiang.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
            // The body text size comes from the shared model. The colour follows the moshi value:
            // "day" gives the dark text colour, and any other value gives the night text colour.
            holder.tv_answer_xuanxiang.setTextSize(BaseApp.getModel().getTextSize());
            if (BaseApp.getModel().getMoshi().equals("day")) {
                holder.tv_answer_xuanxiang.setTextColor(context.getResources().getColor(R.color.theme_blacker));
            } else {
                holder.tv_answer_xuanxiang.setTextColor(context.getResources().getColor(R.color.theme_night_text));
            }
            /**
             * 背题模式
             */
            if (test == 0) {
                // With beiti "yes" and the question not over, entries with status 1 are shown in
                // the right style whatever their selection. Otherwise unselected entries go back
                // to the plain style.
                if (BaseApp.getModel().getBeiti().equals("yes")) {
                    if (!isOver) {
                        if (nb.status == 1) {
                            holder.tv_xuanxiang.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                            holder.tv_xuanxiang.setTextColor(context.getResources().getColor(R.color.white));
                        }
                    }
                } else {
                    if (!isOver) {
                        if (!nb.isSelect) {
                            holder.tv_xuanxiang.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                            holder.tv_xuanxiang.setTextColor(context.getResources().getColor(R.color.theme_color));
                        }
                    }
                }
            }
            // Both sizes are read from the model at bind time, so a changed size shows only after
            // rows rebind.
            holder.tv_xuanxiang.setTextSize(BaseApp.getModel().getTextSize());
            holder.tv_answer_xuanxiang.setTextSize(BaseApp.getModel().getTextSize());
            TextUtil.setText(holder.tv_xuanxiang, nb.option);
            TextUtil.setText(holder.tv_answer_xuanxiang, nb.writing);
            // Visibility is set in both branches because recycled holders keep the state of the
            // row they showed last.
            if (StringUtil.isEmpty(nb.img)) {
                holder.iv_xuanxiang.setVisibility(View.GONE);
            } else {
                holder.iv_xuanxiang.setVisibility(View.VISIBLE);
                TextUtil.getImagePath(context, nb.img, holder.iv_xuanxiang, 2);
            }
            // The listener keeps position and nb from this bind, but it reads isOver, test and the
            // model at tap time, not at bind time.
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //试题作答状态中
                    if (!isOver) {
                        if (test == 0) {
                            if (!BaseApp.getModel().getBeiti().equals("yes")) {
                                // Single choice: the loop rewrites every entry's isSelect so that
                                // only the tapped one is true, and then all rows rebind to show
                                // the new colours. Example with three entries and position 1: the
                                // flags become false, true, false.
                                if (type == 0) {
                                    for (int i = 0; i < mData.size(); i++) {
                                        if (i == position) {
                                            mData.get(i).isSelect = true;
                                        } else {
                                            mData.get(i).isSelect = false;
                                        }
                                    }
                                    notifyDataSetChanged();
                                } else {
                                    // Multiple choice: this entry's flag flips and only this row
                                    // is recoloured directly, without notifying the adapter.
                                    nb.isSelect = !nb.isSelect;
                                    if (nb.isSelect) {
                                        holder.tv_xuanxiang.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                                        holder.tv_xuanxiang.setTextColor(context.getResources().getColor(R.color.white));
                                    } else {
                                        holder.tv_xuanxiang.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                                        holder.tv_xuanxiang.setTextColor(context.getResources().getColor(R.color.theme_color));
                                    }
                                }
                            } else {
                                // When beiti is "yes", a tap only shows a toast and every isSelect
                                // stays as it was.
                                ToolsUtils.toast(context, "当前为背题模式，无需作答");
                            }
                        } else {
                            // When test is not 0, the beiti value is not checked, and the same
                            // single and multiple choice rules apply.
                            if (type == 0) {
                                for (int i = 0; i < mData.size(); i++) {
                                    if (i == position) {
                                        mData.get(i).isSelect = true;
                                    } else {
                                        mData.get(i).isSelect = false;
                                    }
                                }
                                notifyDataSetChanged();
                            } else {
                                nb.isSelect = !nb.isSelect;
                                if (nb.isSelect) {
                                    holder.tv_xuanxiang.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                                    holder.tv_xuanxiang.setTextColor(context.getResources().getColor(R.color.white));
                                } else {
                                    holder.tv_xuanxiang.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                                    holder.tv_xuanxiang.setTextColor(context.getResources().getColor(R.color.theme_color));
                                }
                            }
                        }
                    }
                }
            });
        }
    }


    /**
     * Holds the row's views, which ButterKnife fills from the ids in the annotations. All fields
     * are nullable, so a layout without one of these ids leaves that field null.
     */
    public class XuanXiangHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Nullable
        @Bind(R.id.tv_xuanxiang)                            //选项
        TextView tv_xuanxiang;
        @Nullable
        @Bind(R.id.tv_answer_xuanxiang)                     //答案选项
        TextView tv_answer_xuanxiang;
        @Nullable
        @Bind(R.id.iv_xuanxiang)                            //有图片，设置显示
        ImageView iv_xuanxiang;
        @Nullable
        @Bind(R.id.ll_xuanxiang)
        LinearLayout ll_xuanxiang;
        @Nullable
        @Bind(R.id.ll_item)
        LinearLayout ll_item;

        public XuanXiangHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Passes a click on the row's root view to the adapter's item listener, if one is set.
            // It sends the holder's current adapter position, not the position it was bound at.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    @Override
    public int provideItemLayoutId() {
        // Each option row is inflated from this layout, whose ids must match the @Bind ids above.
        return R.layout.ui_item_xuanxiang;
    }
}
