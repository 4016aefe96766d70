/*
 * Binds TouPingActivity's five views (three text views, a recycler view and ll_result) into its
 * fields, then routes clicks on iv_col and tv_again through debounced listeners to the activity's
 * button method. unbind clears all five fields; the listeners stay on their views.
 */
package com.ixvafen.byy.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

@SuppressWarnings("unchecked")
public class TouPingActivity$$ViewBinder<T extends TouPingActivity> implements ButterKnife.ViewBinder<T> {

    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each castView checks the found view against the field's type, e.g. recycle_view must be
        // a RecyclerView and ll_result a LinearLayout, and fails with the description otherwise.
        target.tv_wifi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_wifi, "field 'tv_wifi'"), R.id.tv_wifi, "field 'tv_wifi'");
        target.tv_search = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_search, "field 'tv_search'"), R.id.tv_search, "field 'tv_search'");
        target.tv_result = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_result, "field 'tv_result'"), R.id.tv_result, "field 'tv_result'");
        target.recycle_view = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycle_view, "field 'recycle_view'"), R.id.recycle_view, "field 'recycle_view'");
        target.ll_result = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_result, "field 'll_result'"), R.id.ll_result, "field 'll_result'");
        ((View) finder.findRequiredView(source, R.id.iv_col, "method 'button'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.button(p0);
                    }
                });
        ((View) finder.findRequiredView(source, R.id.tv_again, "method 'button'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.button(p0);
                    }
                });
    }

    public void unbind(T target) {
        target.tv_wifi = null;
        target.tv_search = null;
        target.tv_result = null;
        target.recycle_view = null;
        target.ll_result = null;
    }
}
