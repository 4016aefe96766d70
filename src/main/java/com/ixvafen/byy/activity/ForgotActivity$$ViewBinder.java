/*
 * Connects a ForgotActivity to its layout. bind stores the phone, code and password inputs and the
 * tv_code label in fields. It gives tv_code and the tv_sure button debounced listeners that call
 * target.button. unbind clears the four fields.
 */
package com.ixvafen.byy.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class ForgotActivity$$ViewBinder<T extends ForgotActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.et_tel = finder.castView(finder.findRequiredView(source, R.id.et_tel, "field 'et_tel'"), R.id.et_tel, "field 'et_tel'");
        target.et_code = finder.castView(finder.findRequiredView(source, R.id.et_code, "field 'et_code'"), R.id.et_code, "field 'et_code'");
        // tv_code is both a stored field, whose text the countdown rewrites, and a click target.
        view = finder.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'button'");
        target.tv_code = finder.castView(view, R.id.tv_code, "field 'tv_code'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.button(p0);
            }
        });
        target.et_password = finder.castView(finder.findRequiredView(source, R.id.et_password, "field 'et_password'"), R.id.et_password, "field 'et_password'");
        // tv_sure only needs a click route, so it has no field.
        view = finder.findRequiredView(source, R.id.tv_sure, "method 'button'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.button(p0);
            }
        });
    }

    /**
     * After this, tv_code is null. ForgotActivity's countdown timer checks for that before writing
     * to it.
     */
    @Override
    public void unbind(T target) {
        target.et_tel = null;
        target.et_code = null;
        target.tv_code = null;
        target.et_password = null;
    }
}
