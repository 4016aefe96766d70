/*
 * Connects FullVideoActivity to its layout. bind looks up four required views by id and stores
 * only the speed label in target.beisu. Clicks on all four views are routed to target.message,
 * which tells them apart by view id. unbind clears beisu, the one field set here, and leaves the
 * click listeners on the views.
 */
package com.ixvafen.byy.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class FullVideoActivity$$ViewBinder<T extends FullVideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the bound view tree; the quoted text names
    // the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.beisu, "field 'beisu' and method 'message'");
    target.beisu = finder.castView(view, R.id.beisu, "field 'beisu'");
    // DebouncingOnClickListener filters repeated taps before calling doClick, so one tap produces
    // at most one message call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    // The remaining three views only forward clicks; no field keeps a reference to them.
    view = finder.findRequiredView(source, R.id.iv_fanhui, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.controller_stop_play, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.screen_short_image, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.beisu = null;
  }
}
