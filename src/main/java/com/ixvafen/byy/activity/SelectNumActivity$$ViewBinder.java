/*
 * Binds the views of SelectNumActivity and routes their clicks. Each of the seven clickable views
 * (tv_20, tv_50, tv_80, tv_100, tv_reduce, tv_add and tv_start) gets its own debounced listener,
 * and every listener calls the same target.message(View); that method then branches on the view
 * id. Five views are also stored in fields on the activity, and unbind clears those fields again.
 */
package com.ixvafen.byy.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class SelectNumActivity$$ViewBinder<T extends SelectNumActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string is
    // used in that error. This one lookup serves both the field and the click listener.
    view = finder.findRequiredView(source, R.id.tv_20, "field 'tv_20' and method 'message'");
    target.tv_20 = finder.castView(view, R.id.tv_20, "field 'tv_20'");
    // DebouncingOnClickListener filters out rapid repeat clicks, so a double tap sends only one
    // message call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_50, "field 'tv_50' and method 'message'");
    target.tv_50 = finder.castView(view, R.id.tv_50, "field 'tv_50'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_80, "field 'tv_80' and method 'message'");
    target.tv_80 = finder.castView(view, R.id.tv_80, "field 'tv_80'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_100, "field 'tv_100' and method 'message'");
    target.tv_100 = finder.castView(view, R.id.tv_100, "field 'tv_100'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    // tv_final is bound as a field only, with no click listener. Its text holds the chosen
    // question count that message reads.
    target.tv_final = finder.castView(finder.findRequiredView(source, R.id.tv_final, "field 'tv_final'"), R.id.tv_final, "field 'tv_final'");
    // tv_reduce, tv_add and tv_start get click listeners only, so the activity has no fields for
    // them.
    view = finder.findRequiredView(source, R.id.tv_reduce, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
  }

  /**
   * Clears only the five bound fields; the listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.tv_20 = null;
    target.tv_50 = null;
    target.tv_80 = null;
    target.tv_100 = null;
    target.tv_final = null;
  }
}
