/*
 * Wires five row views of a CuoTiFragment to its message method, each through a debouncing click
 * listener so that rapid repeated taps are collapsed into one call. Every view is required, so
 * binding fails if the layout lacks any of the five ids. unbind does nothing because no view
 * fields are stored on the target.
 */
package com.ixvafen.byy.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class CuoTiFragment$$ViewBinder<T extends CuoTiFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_mycuoti, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        // The clicked view is passed on so that message can switch on its id.
        target.message(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_yicuo, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.message(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shoucang, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.message(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_lishi, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.message(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_redian, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.message(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
