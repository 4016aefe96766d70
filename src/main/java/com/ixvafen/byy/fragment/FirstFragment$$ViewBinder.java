/*
 * Connects FirstFragment's annotated fields and its click handler to the views of the inflated
 * layout, following ButterKnife's ViewBinder contract. bind looks up each id in source through the
 * Finder and casts the view into the matching target field. For five ids it also attaches a
 * listener that passes the clicked view to target.message, which then switches on the view id.
 * unbind is expected after bind and clears the ten fields, so the fragment stops holding
 * references to those views.
 */
package com.ixvafen.byy.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class FirstFragment$$ViewBinder<T extends FirstFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from source, so a
    // layout that drops any of these ids breaks at bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.iv_select, "field 'iv_select' and method 'message'");
    target.iv_select = finder.castView(view, R.id.iv_select, "field 'iv_select'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not run
    // message twice. Every listener here forwards to that one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_set_time, "field 'tv_set_time' and method 'message'");
    target.tv_set_time = finder.castView(view, R.id.tv_set_time, "field 'tv_set_time'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_time, "field 'll_time' and method 'message'");
    target.ll_time = finder.castView(view, R.id.ll_time, "field 'll_time'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.message(p0);
      }
    });
    target.tv1 = finder.castView(finder.findRequiredView(source, R.id.tv1, "field 'tv1'"), R.id.tv1, "field 'tv1'");
    target.tv2 = finder.castView(finder.findRequiredView(source, R.id.tv2, "field 'tv2'"), R.id.tv2, "field 'tv2'");
    target.tv3 = finder.castView(finder.findRequiredView(source, R.id.tv3, "field 'tv3'"), R.id.tv3, "field 'tv3'");
    target.iv_search = finder.castView(finder.findRequiredView(source, R.id.iv_search, "field 'iv_search'"), R.id.iv_search, "field 'iv_search'");
    target.et_search = finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'et_search'"), R.id.et_search, "field 'et_search'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'message'");
    target.tv_search = finder.castView(view, R.id.tv_search, "field 'tv_search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.message(p0);
      }
    });
    target.recycle_view = finder.castView(finder.findRequiredView(source, R.id.recycle_view, "field 'recycle_view'"), R.id.recycle_view, "field 'recycle_view'");
    // iv_col is bound only for its click and no field receives it, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.iv_col, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.message(p0);
      }
    });
  }

  /**
   * Clears exactly the fields that bind set. The click listeners remain on the views.
   */
  @Override public void unbind(T target) {
    target.iv_select = null;
    target.tv_set_time = null;
    target.ll_time = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.iv_search = null;
    target.et_search = null;
    target.tv_search = null;
    target.recycle_view = null;
  }
}
