/*
 * Binds tv_text, tv_next and iv_kong from the source into the activity's fields. It routes clicks
 * on both tv_next and tv_edit to the activity's message method through debouncing listeners, and
 * message then branches on the clicked view's id. tv_edit gets only the listener here, not a field
 * assignment. Unbind nulls the three fields and leaves the listeners attached.
 */
package com.ixvafen.byy.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class SelectKeMuNewActivity$$ViewBinder<T extends com.ixvafen.byy.activity.SelectKeMuNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tv_text'");
    target.tv_text = finder.castView(view, R.id.tv_text, "field 'tv_text'");
    // The description names both the field and the method, so a missing view produces an error
    // that mentions both uses.
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'message'");
    target.tv_next = finder.castView(view, R.id.tv_next, "field 'tv_next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.message(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_kong, "field 'iv_kong'");
    target.iv_kong = finder.castView(view, R.id.iv_kong, "field 'iv_kong'");
    // The "method" description marks tv_edit as required only for its click binding.
    view = finder.findRequiredView(source, R.id.tv_edit, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.message(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tv_text = null;
    target.tv_next = null;
    target.iv_kong = null;
  }
}
