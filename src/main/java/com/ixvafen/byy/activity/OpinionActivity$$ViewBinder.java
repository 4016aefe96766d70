/*
 * Binds the content EditText and the image RecyclerView of OpinionActivity. It also wires the
 * iv_open and tv_submit views to the activity's single button method, which tells the two apart by
 * view id.
 */
package com.ixvafen.byy.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class OpinionActivity$$ViewBinder<T extends OpinionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.et_content = finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'et_content'"), R.id.et_content, "field 'et_content'");
        target.recycle_view = finder.castView((View) finder.findRequiredView(source, R.id.recycle_view, "field 'recycle_view'"), R.id.recycle_view, "field 'recycle_view'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_open, "method 'button'");
        // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs,
        // so a rapid second tap in the same frame is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.button(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_submit, "method 'button'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.button(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the two fields are cleared; the click listeners set in bind stay on their views.
        target.et_content = null;
        target.recycle_view = null;
    }
}
