/*
 * Binds TypeTwoActivity's close button and empty-view image to the iv_close and iv_kong views
 * through ButterKnife, and nulls both fields on unbind. Both views are required, so a layout
 * lacking either makes bind fail.
 */
package com.ixvafen.byy.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class TypeTwoActivity$$ViewBinder<T extends TypeTwoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_close, "field 'iv_close'");
    target.iv_close = finder.<ImageView>castView(view, R.id.iv_close, "field 'iv_close'");
    view = finder.findRequiredView(source, R.id.iv_kong, "field 'iv_kong'");
    target.iv_kong = finder.<ImageView>castView(view, R.id.iv_kong, "field 'iv_kong'");
  }

  @Override
  public void unbind(T target) {
    target.iv_close = null;
    target.iv_kong = null;
  }
}
