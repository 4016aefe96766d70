/*
 * Connects a SettingActivity to its layout through the ButterKnife.ViewBinder contract. bind looks
 * up two text views and stores them in the activity's fields. It then attaches a debounced click
 * listener to each of four views, and all four call the activity's single message method, which
 * tells them apart by view id. unbind only clears the two view fields; the click listeners stay on
 * their views.
 */
package com.ixvafen.byy.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

@SuppressWarnings("unchecked")
public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {

    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the given description if the id is not in the layout, so
        // both ids must exist; castView then checks that the view is a TextView.
        target.tv_clean = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_clean, "field 'tv_clean'"), R.id.tv_clean, "field 'tv_clean'");
        target.tv_update = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_update, "field 'tv_update'"), R.id.tv_update, "field 'tv_update'");
        ((View) finder.findRequiredView(source, R.id.ll_changes, "method 'message'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.message(p0);
                    }
                });
        ((View) finder.findRequiredView(source, R.id.ll_clean, "method 'message'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.message(p0);
                    }
                });
        ((View) finder.findRequiredView(source, R.id.ll_update, "method 'message'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.message(p0);
                    }
                });
        ((View) finder.findRequiredView(source, R.id.tv_exit, "method 'message'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.message(p0);
                    }
                });
    }

    public void unbind(T target) {
        target.tv_clean = null;
        target.tv_update = null;
    }
}
