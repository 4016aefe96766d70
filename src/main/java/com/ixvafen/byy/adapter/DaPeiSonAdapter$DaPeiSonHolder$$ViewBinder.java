/*
 * Connects a DaPeiSonHolder to its row: bind looks up five optional view ids under the source and
 * casts each into the matching holder field, leaving a field null when the layout lacks that id.
 * unbind sets the same five fields back to null.
 */
package com.ixvafen.byy.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class DaPeiSonAdapter$DaPeiSonHolder$$ViewBinder<T extends DaPeiSonAdapter.DaPeiSonHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tv_name, null);
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findOptionalView(source, R.id.ll_tiku, null);
    target.ll_tiku = finder.castView(view, R.id.ll_tiku, "field 'll_tiku'");
    view = finder.findOptionalView(source, R.id.iv_tiku, null);
    target.iv_tiku = finder.castView(view, R.id.iv_tiku, "field 'iv_tiku'");
    view = finder.findOptionalView(source, R.id.ll_shipin, null);
    target.ll_shipin = finder.castView(view, R.id.ll_shipin, "field 'll_shipin'");
    view = finder.findOptionalView(source, R.id.iv_shipin, null);
    target.iv_shipin = finder.castView(view, R.id.iv_shipin, "field 'iv_shipin'");
  }

  /**
   * Clears each field that bind filled, so the holder keeps no references to the row's views.
   */
  @Override
  public void unbind(T target) {
    target.tv_name = null;
    target.ll_tiku = null;
    target.iv_tiku = null;
    target.ll_shipin = null;
    target.iv_shipin = null;
  }
}
