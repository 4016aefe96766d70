/*
 * Finds tv_name in a row, casts it to TextView and stores it in BiaoQianHolder; unbind clears it.
 * A missing id leaves the field null.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class BiaoQianAdapter$BiaoQianHolder$$ViewBinder<T extends BiaoQianAdapter.BiaoQianHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tv_name, null);
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
  }

  @Override public void unbind(T target) {
    target.tv_name = null;
  }
}
