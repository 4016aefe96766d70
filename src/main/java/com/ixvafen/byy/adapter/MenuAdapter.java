/*
 * Shows MenuBean entries as expandable rows, each holding its own nested list. Every bind builds a
 * fresh layout manager and MenuSonAdapter for the row's nested RecyclerView and fills it with
 * eight new MenuSonBean entries. The bean's isOpen flag sets the arrow image and the nested list's
 * visibility, and tapping the arrow flips that flag and updates both views. Clicks elsewhere on
 * the row go through the holder to the shared listener from BaseAdapter.
 */
package com.ixvafen.byy.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.beans.MenuBean;
import com.ixvafen.byy.beans.MenuSonBean;

import java.util.ArrayList;

public class MenuAdapter extends BaseAdapter<MenuAdapter.MenuHolder, MenuBean> {

    public MenuAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }


    @Override
    public MenuHolder createVH(View view) {
        return new MenuHolder(view);
    }

    @Override
    public void onBindViewHolder(final MenuHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
             // Declared final so the arrow's click listener below can read and flip this entry's
             // flag.
             final  MenuBean  nb = mData.get(position);
            if (nb == null) {
                return;
            }
            // A new layout manager and child adapter are made on every bind, so a recycled row
            // never keeps the previous entry's nested list.
            LinearLayoutManager ll1 = new LinearLayoutManager(context);
            holder.recycle_view_menu.setLayoutManager(ll1);
            MenuSonAdapter menuSonAdapter = new MenuSonAdapter(context);
            menuSonAdapter.setShowFooter(false);
            holder.recycle_view_menu.setAdapter(menuSonAdapter);
            ArrayList<MenuSonBean> list=new ArrayList<>();
            // The nested list always gets eight default MenuSonBean entries, whatever the MenuBean
            // holds.
            for (int i = 0; i < 8; i++) {
                list.add(new MenuSonBean());
            }
            menuSonAdapter.addDatas(list,1);
            // Image and visibility are set from isOpen on each bind, so a reused row shows this
            // entry's state: open gives one_xiajiantou and a visible list, closed gives
            // one_youjiantou and a hidden list.
            holder.iv_more.setImageResource(nb.isOpen ? R.mipmap.one_xiajiantou : R.mipmap.one_youjiantou);
            holder.recycle_view_menu.setVisibility(nb.isOpen ? View.VISIBLE : View.GONE);
            // Setting a new listener on every bind replaces the one from the row's previous entry,
            // so a tap flips the flag of the entry now shown.
            holder.iv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling isOpen on the bean keeps the open state with the data; the
                    // arrow and visibility are also set from it on bind.
                    nb.isOpen=!nb.isOpen;
                    // Example: a closed entry tapped becomes open, so the arrow switches to
                    // one_xiajiantou and the nested list appears; a second tap reverses both.
                    if(nb.isOpen){
                        holder.iv_more.setImageResource(R.mipmap.one_xiajiantou);
                        holder.recycle_view_menu.setVisibility(View.VISIBLE);
                    }else{
                        holder.iv_more.setImageResource(R.mipmap.one_youjiantou);
                        holder.recycle_view_menu.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_menu;
    }

    public class MenuHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Nullable
        @Bind(R.id.iv_more)
        ImageView iv_more;
        @Nullable
        @Bind(R.id.recycle_view_menu)
        RecyclerView recycle_view_menu;

        public MenuHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The row itself takes clicks; the arrow has its own listener set on bind.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is checked on each click, since it may be set after rows exist.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
