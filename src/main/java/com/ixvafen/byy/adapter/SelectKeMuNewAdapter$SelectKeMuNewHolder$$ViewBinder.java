/*
 * Binds SelectKeMuNewHolder's ll_item container, its iv_select and iv_more images and its tv_title
 * text by id from the item view, and clears all four in unbind. A view absent from the layout
 * leaves its field null. A view whose type does not match fails in castView, whose message names
 * the field.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class SelectKeMuNewAdapter$SelectKeMuNewHolder$$ViewBinder<T extends SelectKeMuNewAdapter.SelectKeMuNewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.ll_item, null);
    target.ll_item = finder.castView(view, R.id.ll_item, "field 'll_item'");
    view = finder.findOptionalView(source, R.id.iv_select, null);
    target.iv_select = finder.castView(view, R.id.iv_select, "field 'iv_select'");
    view = finder.findOptionalView(source, R.id.tv_title, null);
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findOptionalView(source, R.id.iv_more, null);
    target.iv_more = finder.castView(view, R.id.iv_more, "field 'iv_more'");
  }

  @Override
  public void unbind(T target) {
    target.ll_item = null;
    target.iv_select = null;
    target.tv_title = null;
    target.iv_more = null;
  }
}
