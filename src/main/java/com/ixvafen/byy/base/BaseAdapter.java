package com.ixvafen.byy.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvafen.byy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over mData: rows of view type 1 use provideItemLayoutId; a header view, when given,
 * comes first as view type 0, and while the footer is shown one more row of view type 2 ("loading
 * more") follows the rows. Holders come from createVH for all of them.
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder, M> extends RecyclerView.Adapter<VH> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FOOTER = 2;
    protected Context context;
    public List<M> mData = new ArrayList<>();
    protected OnItemClickListener mOnItemClickListener;
    /**
     * On by default, so even an empty list has one row, the footer.
     */
    private boolean showFooter = true;
    private View header;

    public BaseAdapter(Context context) {
        this.context = context;
    }

    public BaseAdapter(Context context, View header) {
        this.context = context;
        this.header = header;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public abstract VH createVH(View view);

    public abstract int provideItemLayoutId();

    /**
     * Page 1 replaces the rows, any other page appends them.
     */
    public void addDatas(List<M> data, int page) {
        // Page 1 clears the rows even when data is null, which leaves an empty list.
        if (page == 1) {
            mData.clear();
        }
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
        notifyDataSetChanged();
    }

    public boolean isShowFooter() {
        return showFooter;
    }

    @Override
    public int getItemViewType(int position) {
        // With a header, data rows are shifted down by one, so position 1 is mData index 0.
        if (header != null && position == 0) {
            return TYPE_HEADER;
        }
        // Example: 3 rows with a header and footer gives 5 items: 0 is the header, 1 to 3 are
        // items and 4 is the footer.
        return showFooter && position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // Data rows, plus one for the header if present, plus one for the footer while it is
        // shown.
        return mData.size() + (header != null ? 1 : 0) + (showFooter ? 1 : 0);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // a header inflated without a parent spans the list's width
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return createVH(header);
        }
        // The footer always uses the shared ui_item_footer layout; every other row uses the
        // subclass's layout.
        int layout = viewType == TYPE_FOOTER ? R.layout.ui_item_footer : provideItemLayoutId();
        return createVH(LayoutInflater.from(context).inflate(layout, parent, false));
    }
}
