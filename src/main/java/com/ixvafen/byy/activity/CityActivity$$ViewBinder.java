/*
 * Looks up the city list RecyclerView and the WaveSideBar index by id, casts them and stores them
 * on a CityActivity; unbind clears both references. No click handlers are bound here.
 */
package com.ixvafen.byy.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;
import com.ixvafen.byy.widget.WaveSideBar;

public class CityActivity$$ViewBinder<T extends CityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycle_view'");
    target.recycle_view = (RecyclerView) finder.castView(view, R.id.recycle_view, "field 'recycle_view'");
    view = finder.findRequiredView(source, R.id.side_bar, "field 'side_bar'");
    target.side_bar = (WaveSideBar) finder.castView(view, R.id.side_bar, "field 'side_bar'");
  }

  @Override
  public void unbind(T target) {
    target.recycle_view = null;
    target.side_bar = null;
  }
}
