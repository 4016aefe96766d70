/*
 * Fills CitySelectHolder with the tv_index letter label and the tv_city name view of a row, each
 * found by id and cast to TextView, and clears both on unbind. An absent id leaves a null field
 * instead of throwing.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class CitySelectAdapter$CitySelectHolder$$ViewBinder<T extends CitySelectAdapter.CitySelectHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tv_index, null);
    target.tv_index = finder.castView(view, R.id.tv_index, "field 'tv_index'");
    view = finder.findOptionalView(source, R.id.tv_city, null);
    target.tv_city = finder.castView(view, R.id.tv_city, "field 'tv_city'");
  }

  @Override public void unbind(T target) {
    target.tv_index = null;
    target.tv_city = null;
  }
}
