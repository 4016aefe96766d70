/*
 * Connects MyKeChengDegitalActivity to its layout. It looks up five required views, stores each in
 * the matching activity field, and makes the three text labels call the activity's message method
 * when tapped. unbind clears all five fields. Since bind stores ll_button and iv_kong, the
 * activity can hand them to its presenter afterwards.
 */
package com.ixvafen.byy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class MyKeChengDegitalActivity$$ViewBinder<T extends MyKeChengDegitalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The button bar and the empty-state image are only stored; neither gets a click listener.
    view = finder.findRequiredView(source, R.id.ll_button, "field 'll_button'");
    target.ll_button = finder.castView(view, R.id.ll_button, "field 'll_button'");
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'message'");
    target.tv_all = finder.castView(view, R.id.tv_all, "field 'tv_all'");
    // All three labels share the same message method, which uses the view id to decide what to do.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tv_change' and method 'message'");
    target.tv_change = finder.castView(view, R.id.tv_change, "field 'tv_change'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'message'");
    target.tv_menu = finder.castView(view, R.id.tv_menu, "field 'tv_menu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_kong, "field 'iv_kong'");
    target.iv_kong = finder.castView(view, R.id.iv_kong, "field 'iv_kong'");
  }

  @Override
  public void unbind(T target) {
    target.ll_button = null;
    target.tv_all = null;
    target.tv_change = null;
    target.tv_menu = null;
    target.iv_kong = null;
  }
}
