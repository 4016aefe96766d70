/*
 * Binds the BridgeWebView with id wv_recharges to WebViewFragment's field and clears the reference
 * on unbind. If the id is missing, findRequiredView fails.
 */
package com.ixvafen.byy.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.ixvafen.byy.R;

public class WebViewFragment$$ViewBinder<T extends WebViewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_recharges, "field 'wv_recharges'");
    target.wv_recharges = finder.<BridgeWebView>castView(view, R.id.wv_recharges, "field 'wv_recharges'");
  }

  @Override public void unbind(T target) {
    target.wv_recharges = null;
  }
}
