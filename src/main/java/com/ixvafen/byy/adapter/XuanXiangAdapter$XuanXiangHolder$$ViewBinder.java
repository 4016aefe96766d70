/*
 * Connects the five view fields of a XuanXiangAdapter.XuanXiangHolder to the views with the
 * matching ids inside one row, and clears them again. bind finds each id with findOptionalView, so
 * a row layout without one of these ids leaves that field null instead of failing. unbind sets all
 * five fields back to null, so the holder no longer refers to the row's views.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class XuanXiangAdapter$XuanXiangHolder$$ViewBinder<T extends XuanXiangAdapter.XuanXiangHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // This one looks up and casts in a single expression, while the four below reuse the local
        // view; the result is the same.
        target.tv_xuanxiang = finder.castView((View) finder.findOptionalView(source, R.id.tv_xuanxiang, null), R.id.tv_xuanxiang, "field 'tv_xuanxiang'");
        view = (View) finder.findOptionalView(source, R.id.tv_answer_xuanxiang, null);
        target.tv_answer_xuanxiang = finder.castView(view, R.id.tv_answer_xuanxiang, "field 'tv_answer_xuanxiang'");
        view = (View) finder.findOptionalView(source, R.id.iv_xuanxiang, null);
        target.iv_xuanxiang = finder.castView(view, R.id.iv_xuanxiang, "field 'iv_xuanxiang'");
        view = (View) finder.findOptionalView(source, R.id.ll_xuanxiang, null);
        target.ll_xuanxiang = finder.castView(view, R.id.ll_xuanxiang, "field 'll_xuanxiang'");
        view = (View) finder.findOptionalView(source, R.id.ll_item, null);
        target.ll_item = finder.castView(view, R.id.ll_item, "field 'll_item'");
    }

    @Override public void unbind(T target) {
        target.tv_xuanxiang = null;
        target.tv_answer_xuanxiang = null;
        target.iv_xuanxiang = null;
        target.ll_xuanxiang = null;
        target.ll_item = null;
    }
}
