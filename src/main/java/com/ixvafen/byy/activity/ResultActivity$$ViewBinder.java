/*
 * Connects ResultActivity's layout. bind stores ll_jiexi in its field and wires iv_col, tv_cuotis
 * and tv_quanbu to target.message through debouncing click listeners; it fails with the quoted
 * description if any id is missing. The three click views have no fields, so unbind only clears
 * ll_jiexi.
 */
package com.ixvafen.byy.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class ResultActivity$$ViewBinder<T extends ResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_jiexi, "field 'll_jiexi'");
    target.ll_jiexi = finder.castView(view, R.id.ll_jiexi, "field 'll_jiexi'");
    view = finder.findRequiredView(source, R.id.iv_col, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cuotis, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_quanbu, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.message(p0);
      }
    });
  }

  /**
   * The click listeners stay attached to their views; unbind only drops the reference the activity
   * holds.
   */
  @Override public void unbind(T target) {
    target.ll_jiexi = null;
  }
}
