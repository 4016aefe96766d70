/*
 * Binds the activity's recycle_view field to the required view with id recycle_view, failing with
 * the field's name when it is absent. Unbind clears the field to null.
 */
package com.ixvafen.byy.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class SelectKeMuTwoActivity$$ViewBinder<T extends com.ixvafen.byy.activity.SelectKeMuTwoActivity> implements ButterKnife.ViewBinder<T> {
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
