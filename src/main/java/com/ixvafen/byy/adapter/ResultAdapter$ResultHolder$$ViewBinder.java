/*
 * Binds ResultHolder's single tv_timu field by id from the item view and leaves it null when the
 * view is absent. unbind clears it again.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class ResultAdapter$ResultHolder$$ViewBinder<T extends ResultAdapter.ResultHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tv_timu, null);
    target.tv_timu = finder.castView(view, R.id.tv_timu, "field 'tv_timu'");
  }

  @Override
  public void unbind(T target) {
    target.tv_timu = null;
  }
}
