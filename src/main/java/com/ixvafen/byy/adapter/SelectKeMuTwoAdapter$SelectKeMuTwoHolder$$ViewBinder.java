/*
 * Fills the iv_shu, tv_title and tv_number fields of a SelectKeMuTwoHolder from the row view by
 * id, and nulls them on unbind.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class SelectKeMuTwoAdapter$SelectKeMuTwoHolder$$ViewBinder<T extends com.ixvafen.byy.adapter.SelectKeMuTwoAdapter.SelectKeMuTwoHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findOptionalView(source, R.id.iv_shu, null);
    target.iv_shu = (ImageView) finder.castView(view, R.id.iv_shu, "field 'iv_shu'");
    view = (View) finder.findOptionalView(source, R.id.tv_title, null);
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = (View) finder.findOptionalView(source, R.id.tv_number, null);
    target.tv_number = (TextView) finder.castView(view, R.id.tv_number, "field 'tv_number'");
  }

  /**
   * Clearing mirrors bind, field for field.
   */
  @Override public void unbind(T target) {
    target.iv_shu = null;
    target.tv_title = null;
    target.tv_number = null;
  }
}
