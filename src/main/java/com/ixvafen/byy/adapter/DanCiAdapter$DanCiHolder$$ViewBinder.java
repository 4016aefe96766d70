/*
 * Fills the tv_title field of a DanCiHolder from its item view when bound, and clears it on
 * unbind.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class DanCiAdapter$DanCiHolder$$ViewBinder<T extends DanCiAdapter.DanCiHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // An optional lookup, so a layout without tv_title leaves the field null instead of throwing.
    view = finder.findOptionalView(source, R.id.tv_title, null);
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
  }

  @Override
  public void unbind(T target) {
    target.tv_title = null;
  }
}
