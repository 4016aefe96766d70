/*
 * Binds XiuGaiActivity's et_edit field and routes clicks on tv_edit and iv_clean to its message
 * method, failing if any of the three views is absent. unbind clears only et_edit; the click
 * listeners stay attached to their views.
 */
package com.ixvafen.byy.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class XiuGaiActivity$$ViewBinder<T extends XiuGaiActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.et_edit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_edit, "field \'et_edit\'"), R.id.et_edit, "field \'et_edit\'");
        ((View) finder.findRequiredView(source, R.id.tv_edit, "method \'message\'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.message(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.iv_clean, "method \'message\'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.message(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.et_edit = null;
    }
}
