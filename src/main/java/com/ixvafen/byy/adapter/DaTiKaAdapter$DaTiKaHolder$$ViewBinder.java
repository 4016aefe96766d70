/*
 * Connects a DaTiKaHolder to its single text view: bind looks up the optional tv_timu id under the
 * source and stores the cast view, or null when the id is absent, and unbind sets the field back
 * to null.
 */
package com.ixvafen.byy.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class DaTiKaAdapter$DaTiKaHolder$$ViewBinder<T extends DaTiKaAdapter.DaTiKaHolder> implements ButterKnife.ViewBinder<T> {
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
