/*
 * Binds the views of SelectTiKuActivity. tv_next and tv_tiku are each stored in a field and given
 * a debounced listener, and both listeners call the same target.message; unbind clears the two
 * fields.
 */
package com.ixvafen.byy.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class SelectTiKuActivity$$ViewBinder<T extends SelectTiKuActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if tv_next is missing; the same view is then cast for the field and
    // used for the listener.
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'message'");
    target.tv_next = finder.castView(view, R.id.tv_next, "field 'tv_next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tiku, "field 'tv_tiku' and method 'message'");
    target.tv_tiku = finder.castView(view, R.id.tv_tiku, "field 'tv_tiku'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners stay on the views.
    target.tv_next = null;
    target.tv_tiku = null;
  }
}
