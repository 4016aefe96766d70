/*
 * Binds the activity's iv_kong field to its ImageView in the layout when bound, failing if the
 * view is absent, and clears the field again on unbind.
 */
package com.ixvafen.byy.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class ReDianActivity$$ViewBinder<T extends ReDianActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view = finder.findRequiredView(source, R.id.iv_kong, "field 'iv_kong'");
    target.iv_kong = (ImageView) finder.castView(view, R.id.iv_kong, "field 'iv_kong'");
  }

  @Override
  public void unbind(T target) {
    target.iv_kong = null;
  }
}
