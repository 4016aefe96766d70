/*
 * Binds the iv_kong ImageView from the given source into DuiHuanActivity's field with ButterKnife,
 * and clears that field again when unbinding.
 */
package com.ixvafen.byy.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class DuiHuanActivity$$ViewBinder<T extends DuiHuanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_kong, "field 'iv_kong'");
    // The view is required, so a missing iv_kong id or one that cannot be cast to the field's type
    // stops binding with a ButterKnife error naming field 'iv_kong'.
    target.iv_kong = finder.castView(view, R.id.iv_kong, "field 'iv_kong'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the reference after unbind keeps the activity from holding a detached view.
    target.iv_kong = null;
  }
}
