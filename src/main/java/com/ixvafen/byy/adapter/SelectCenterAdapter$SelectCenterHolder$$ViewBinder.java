/*
 * Binds SelectCenterHolder's title text view and RoundAngleImageView20 image by id from the item
 * view, leaving a field null when the layout lacks that view. Both fields are nulled again in
 * unbind.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;
import com.ixvafen.byy.widget.RoundAngleImageView20;

public class SelectCenterAdapter$SelectCenterHolder$$ViewBinder<T extends SelectCenterAdapter.SelectCenterHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tv_title, null);
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findOptionalView(source, R.id.iv_image, null);
    target.iv_image = finder.castView(view, R.id.iv_image, "field 'iv_image'");
  }

  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.iv_image = null;
  }
}
