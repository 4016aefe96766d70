/*
 * Binds MoNiTwoActivity's iv_kong ImageView by id for ButterKnife and nulls it in unbind. A layout
 * without that id fails in bind.
 */
package com.ixvafen.byy.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class MoNiTwoActivity$$ViewBinder<T extends MoNiTwoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_kong, "field 'iv_kong'");
    target.iv_kong = finder.castView(view, R.id.iv_kong, "field 'iv_kong'");
  }

  @Override public void unbind(T target) {
    target.iv_kong = null;
  }
}
