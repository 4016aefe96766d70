/*
 * Binds the required iv_kong image view into MyJieActivity after inflation, and unbind clears that
 * field again.
 */
package com.ixvafen.byy.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class MyJieActivity$$ViewBinder<T extends MyJieActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_kong, "field 'iv_kong'");
    target.iv_kong = finder.castView(view, R.id.iv_kong, "field 'iv_kong'");
  }

  @Override
  public void unbind(T target) {
    target.iv_kong = null;
  }
}
