/*
 * Routes clicks on SuiJiActivity's ll_kemu and ll_jizhong views to its message method through
 * debounced listeners; no fields are bound, so unbind has nothing to clear.
 */
package com.ixvafen.byy.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

@SuppressWarnings("unchecked")
public class SuiJiActivity$$ViewBinder<T extends SuiJiActivity> implements ButterKnife.ViewBinder<T> {

    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        ((View) finder.findRequiredView(source, R.id.ll_kemu, "method 'message'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.message(p0);
                    }
                });
        ((View) finder.findRequiredView(source, R.id.ll_jizhong, "method 'message'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.message(p0);
                    }
                });
    }

    public void unbind(T target) {
    }
}
