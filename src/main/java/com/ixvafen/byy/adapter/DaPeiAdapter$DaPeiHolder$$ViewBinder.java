/*
 * Connects a DaPeiHolder to its row: bind looks up five optional view ids under the source, casts
 * each one to its field's type and stores it in the holder. A field stays null when the layout
 * lacks its id, and unbind sets the same five fields back to null so the holder drops its view
 * references.
 */
package com.ixvafen.byy.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class DaPeiAdapter$DaPeiHolder$$ViewBinder<T extends DaPeiAdapter.DaPeiHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.ll_title, null);
    target.ll_title = finder.castView(view, R.id.ll_title, "field 'll_title'");
    view = finder.findOptionalView(source, R.id.iv_shu, null);
    target.iv_shu = finder.castView(view, R.id.iv_shu, "field 'iv_shu'");
    view = finder.findOptionalView(source, R.id.tv_title, null);
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findOptionalView(source, R.id.tv_number, null);
    target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
    view = finder.findOptionalView(source, R.id.iv_more, null);
    target.iv_more = finder.castView(view, R.id.iv_more, "field 'iv_more'");
  }

  @Override
  public void unbind(T target) {
    target.ll_title = null;
    target.iv_shu = null;
    target.tv_title = null;
    target.tv_number = null;
    target.iv_more = null;
  }
}
