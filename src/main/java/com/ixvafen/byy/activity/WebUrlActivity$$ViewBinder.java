/*
 * Binds WebUrlActivity's wv_recharge field to the BridgeWebView with that id, failing if the view
 * is absent, and clears the field on unbind.
 */
package com.ixvafen.byy.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.ixvafen.byy.R;

public class WebUrlActivity$$ViewBinder<T extends WebUrlActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.wv_recharge = (BridgeWebView) finder.castView((View) finder.findRequiredView(source, R.id.wv_recharge, "field \'wv_recharge\'"), R.id.wv_recharge, "field \'wv_recharge\'");
    }

    @Override
    public void unbind(T target) {
        target.wv_recharge = null;
    }
}
