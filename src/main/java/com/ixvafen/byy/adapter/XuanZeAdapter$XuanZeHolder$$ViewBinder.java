/*
 * Connects the five view fields of a XuanZeAdapter.XuanZeHolder to the views with the matching ids
 * in a row, and clears them. Every id is found with findOptionalView, so a layout without an id
 * leaves that field null rather than failing. unbind sets all five fields to null again, so the
 * holder drops its references to the row's views.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class XuanZeAdapter$XuanZeHolder$$ViewBinder<T extends XuanZeAdapter.XuanZeHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findOptionalView(source, R.id.ll_title, null);
        target.ll_title = finder.castView(view, R.id.ll_title, "field 'll_title'");
        view = (View) finder.findOptionalView(source, R.id.iv_shu, null);
        target.iv_shu = finder.castView(view, R.id.iv_shu, "field 'iv_shu'");
        view = (View) finder.findOptionalView(source, R.id.tv_title, null);
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = (View) finder.findOptionalView(source, R.id.tv_number, null);
        target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
        view = (View) finder.findOptionalView(source, R.id.iv_more, null);
        target.iv_more = finder.castView(view, R.id.iv_more, "field 'iv_more'");
    }

    /**
     * Clears in the same order as bind assigns, one field for each bound id.
     */
    @Override public void unbind(T target) {
        target.ll_title = null;
        target.iv_shu = null;
        target.tv_title = null;
        target.tv_number = null;
        target.iv_more = null;
    }
}
