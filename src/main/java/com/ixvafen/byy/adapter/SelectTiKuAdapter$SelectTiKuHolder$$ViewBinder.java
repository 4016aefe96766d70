/*
 * Binds the single tv_ban text view of a SelectTiKuHolder by id, leaving it null if the layout
 * lacks that id, and clears it on unbind.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class SelectTiKuAdapter$SelectTiKuHolder$$ViewBinder<T extends com.ixvafen.byy.adapter.SelectTiKuAdapter.SelectTiKuHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findOptionalView(source, R.id.tv_ban, null);
    target.tv_ban = (TextView) finder.castView(view, R.id.tv_ban, "field 'tv_ban'");
  }

  @Override public void unbind(T target) {
    target.tv_ban = null;
  }
}
