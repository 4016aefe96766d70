/*
 * Implements the ButterKnife view binder for BuyActivity. bind casts four required views (web
 * view, price, buy button and buy bar) into the target's fields. It also attaches debouncing click
 * listeners to tv_buy and iv_col, and both forward to target.message, which tells them apart by
 * view id. unbind nulls only the four fields and leaves the click listeners in place.
 */
package com.ixvafen.byy.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.ixvafen.byy.R;

public class BuyActivity$$ViewBinder<T extends BuyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_recharge, "field 'wv_recharge'");
    target.wv_recharge = finder.castView(view, R.id.wv_recharge, "field 'wv_recharge'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'message'");
    target.tv_buy = finder.castView(view, R.id.tv_buy, "field 'tv_buy'");
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, so a rapid
    // double tap on buy reaches message only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.message(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_buy, "field 'll_buy'");
    target.ll_buy = finder.castView(view, R.id.ll_buy, "field 'll_buy'");
    // iv_col has no field here and only gets a listener; the activity uses its own iv_col
    // reference.
    view = finder.findRequiredView(source, R.id.iv_col, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.message(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.wv_recharge = null;
    target.tv_price = null;
    target.tv_buy = null;
    target.ll_buy = null;
  }
}
