/*
 * Fills AddedHolder's tv_title, iv_del and view_line fields from a row view by id, and sets all
 * three back to null on unbind so the holder lets go of the row's views. Each lookup is optional:
 * a layout without one of these ids leaves that field null instead of failing.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class AddedAdapter$AddedHolder$$ViewBinder<T extends AddedAdapter.AddedHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tv_title, null);
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findOptionalView(source, R.id.iv_del, null);
    target.iv_del = finder.castView(view, R.id.iv_del, "field 'iv_del'");
    view = finder.findOptionalView(source, R.id.view_line, null);
    // view_line is held as a plain View, so it is stored without a cast.
    target.view_line = view;
  }

  @Override public void unbind(T target) {
    target.tv_title = null;
    target.iv_del = null;
    target.view_line = null;
  }
}
