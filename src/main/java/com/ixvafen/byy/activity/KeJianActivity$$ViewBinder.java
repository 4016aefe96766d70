/*
 * Binds KeJianActivity's two tab labels and the two indicator views under them by id. Each label
 * becomes both a field and a click target: tapping it calls the activity's message with that label
 * view. unbind sets all four fields to null but leaves the click listeners on the views.
 */
package com.ixvafen.byy.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class KeJianActivity$$ViewBinder<T extends KeJianActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A single lookup serves both the field and the listener, so the quoted text names both
        // uses in the error raised when the id is missing.
        view = finder.findRequiredView(source, R.id.tv_kecheng, "field 'tv_kecheng' and method 'message'");
        target.tv_kecheng = finder.castView(view, R.id.tv_kecheng, "field 'tv_kecheng'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.message(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_tiku, "field 'tv_tiku' and method 'message'");
        target.tv_tiku = finder.castView(view, R.id.tv_tiku, "field 'tv_tiku'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.message(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.view_kecheng, "field 'view_kecheng'");
        target.view_kecheng = view;
        view = finder.findRequiredView(source, R.id.view_tiku, "field 'view_tiku'");
        target.view_tiku = view;
    }

    @Override
    public void unbind(T target) {
        target.tv_kecheng = null;
        target.tv_tiku = null;
        target.view_kecheng = null;
        target.view_tiku = null;
    }
}
