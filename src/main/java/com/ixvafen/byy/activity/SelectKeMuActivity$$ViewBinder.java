/*
 * Finds the required recycle_view in the source, casts it and stores it in the activity's field on
 * bind, then nulls that field on unbind so the activity no longer holds the view.
 */
package com.ixvafen.byy.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class SelectKeMuActivity$$ViewBinder<T extends com.ixvafen.byy.activity.SelectKeMuActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycle_view'");
    target.recycle_view = finder.castView(view, R.id.recycle_view, "field 'recycle_view'");
  }

  @Override
  public void unbind(T target) {
    target.recycle_view = null;
  }
}
