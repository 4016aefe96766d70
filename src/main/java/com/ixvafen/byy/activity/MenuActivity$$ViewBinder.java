/*
 * Binds MenuActivity's two RecyclerView fields by id for ButterKnife and nulls them again in
 * unbind. A layout missing either id fails in bind with the field name in the error.
 */
package com.ixvafen.byy.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class MenuActivity$$ViewBinder<T extends MenuActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_view_buy, "field 'recycle_view_buy'");
    target.recycle_view_buy = finder.castView(view, R.id.recycle_view_buy, "field 'recycle_view_buy'");
    view = finder.findRequiredView(source, R.id.recycle_view_no, "field 'recycle_view_no'");
    target.recycle_view_no = finder.castView(view, R.id.recycle_view_no, "field 'recycle_view_no'");
  }

  @Override public void unbind(T target) {
    target.recycle_view_buy = null;
    target.recycle_view_no = null;
  }
}
