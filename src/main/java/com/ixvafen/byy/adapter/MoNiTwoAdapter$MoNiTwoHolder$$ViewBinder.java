/*
 * Finds the optional tv_title view in the row view and stores it on a MoNiTwoHolder through
 * ButterKnife's Finder, while unbind clears that field again so the holder drops its reference.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class MoNiTwoAdapter$MoNiTwoHolder$$ViewBinder<T extends MoNiTwoAdapter.MoNiTwoHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tv_title, null);
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
  }

  @Override public void unbind(T target) {
    target.tv_title = null;
  }
}
