/*
 * Binds the tv_city TextView of a row into CityHolder and nulls it on unbind; if the layout has no
 * tv_city, the field is left null rather than failing.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class CityAdapter$CityHolder$$ViewBinder<T extends CityAdapter.CityHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tv_city, null);
    target.tv_city = finder.castView(view, R.id.tv_city, "field 'tv_city'");
  }

  @Override public void unbind(T target) {
    target.tv_city = null;
  }
}
