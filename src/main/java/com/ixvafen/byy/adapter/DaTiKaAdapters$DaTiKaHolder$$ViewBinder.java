/*
 * Fills the tv_timu field of a DaTiKaHolder from its item view when bound, and clears it on
 * unbind.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class DaTiKaAdapters$DaTiKaHolder$$ViewBinder<T extends DaTiKaAdapters.DaTiKaHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // An optional lookup, so a layout without tv_timu leaves the field null instead of throwing.
    view = finder.findOptionalView(source, R.id.tv_timu, null);
    target.tv_timu = finder.castView(view, R.id.tv_timu, "field 'tv_timu'");
  }

  @Override
  public void unbind(T target) {
    target.tv_timu = null;
  }
}
