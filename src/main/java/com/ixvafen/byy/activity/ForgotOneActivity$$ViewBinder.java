/*
 * Connects a ForgotOneActivity to its layout. bind stores the phone input, the tv_tel label, the
 * tv_login button and the iv_clean_tel icon in fields. It gives tv_login, iv_clean_tel and
 * iv_close debounced listeners that call target.message. unbind clears the four fields.
 */
package com.ixvafen.byy.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class ForgotOneActivity$$ViewBinder<T extends ForgotOneActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.et_tel = finder.castView(finder.findRequiredView(source, R.id.et_tel, "field 'et_tel'"), R.id.et_tel, "field 'et_tel'");
        target.tv_tel = finder.castView(finder.findRequiredView(source, R.id.tv_tel, "field 'tv_tel'"), R.id.tv_tel, "field 'tv_tel'");
        // tv_login is stored because the activity changes its background as the phone number
        // becomes valid or invalid.
        view = finder.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'message'");
        target.tv_login = finder.castView(view, R.id.tv_login, "field 'tv_login'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.message(p0);
            }
        });
        // The clear icon is stored so the activity can show or hide it as text is typed or
        // removed.
        view = finder.findRequiredView(source, R.id.iv_clean_tel, "field 'iv_clean_tel' and method 'message'");
        target.iv_clean_tel = finder.castView(view, R.id.iv_clean_tel, "field 'iv_clean_tel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.message(p0);
            }
        });
        // iv_close only closes the screen, so it has a listener but no field.
        view = finder.findRequiredView(source, R.id.iv_close, "method 'message'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.message(p0);
            }
        });
    }

    /**
     * Clears the fields only. Listeners on the activity's own views, such as the text watcher, are
     * not removed here.
     */
    @Override
    public void unbind(T target) {
        target.et_tel = null;
        target.tv_tel = null;
        target.tv_login = null;
        target.iv_clean_tel = null;
    }
}
