/*
 * Binds tv_title, tv_class and tv_number of a MyKeChengHolder from the row view. Each view is
 * looked up as optional and cast to the field's type, and a cast failure is reported under the
 * quoted field name.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class MyKeChengAdapter$MyKeChengHolder$$ViewBinder<T extends MyKeChengAdapter.MyKeChengHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tv_title, null);
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findOptionalView(source, R.id.tv_class, null);
    target.tv_class = finder.castView(view, R.id.tv_class, "field 'tv_class'");
    view = finder.findOptionalView(source, R.id.tv_number, null);
    target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
  }

  /**
   * Clears all three references so the holder no longer keeps the row's views.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
    target.tv_class = null;
    target.tv_number = null;
  }
}
