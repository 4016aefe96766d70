/*
 * Connects a FengFuActivity to its layout by giving the ll_paizhao and ll_wenzi views debounced
 * click listeners that call target.message. No view is stored in a field, so unbind has nothing to
 * clear.
 */
package com.ixvafen.byy.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class FengFuActivity$$ViewBinder<T extends FengFuActivity> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The id is required, so binding fails with this description if the layout lacks it.
        view = finder.findRequiredView(source, R.id.ll_paizhao, "method 'message'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.message(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_wenzi, "method 'message'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.message(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
    }
}
