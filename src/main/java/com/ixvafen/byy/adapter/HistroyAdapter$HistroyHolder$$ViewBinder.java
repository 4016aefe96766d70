/*
 * Fills the two TextViews and two ImageViews of a HistroyHolder from the row layout in bind, and
 * sets all four back to null in unbind so the holder drops its view references.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class HistroyAdapter$HistroyHolder$$ViewBinder<T extends HistroyAdapter.HistroyHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup is optional, so an id absent from the layout gives null and castView stores it;
    // a view of the wrong type fails in castView, whose message names the field.
    view = finder.findOptionalView(source, R.id.tv_title, null);
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findOptionalView(source, R.id.tv_number, null);
    target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
    view = finder.findOptionalView(source, R.id.iv_more, null);
    target.iv_more = finder.castView(view, R.id.iv_more, "field 'iv_more'");
    view = finder.findOptionalView(source, R.id.iv_select, null);
    target.iv_select = finder.castView(view, R.id.iv_select, "field 'iv_select'");
  }

  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.tv_number = null;
    target.iv_more = null;
    target.iv_select = null;
  }
}
