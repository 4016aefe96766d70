/*
 * Connects ForgotTwoActivity's layout to the activity. bind looks up each view in source by
 * resource id and casts it into the matching target field. For clickable views it also installs a
 * DebouncingOnClickListener that forwards the click to target.message. The description strings
 * given to the finder name the field or method and appear in the finder's error when a view is
 * missing or has the wrong type. unbind nulls the fields again, which is why the activity's
 * countdown checks tv_code for null.
 */
package com.ixvafen.byy.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class ForgotTwoActivity$$ViewBinder<T extends com.ixvafen.byy.activity.ForgotTwoActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent from source, so
    // every field set here is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.et_code, "field 'et_code'");
    target.et_code = finder.castView(view, R.id.et_code, "field 'et_code'");
    view = finder.findRequiredView(source, R.id.tv_title_code, "field 'tv_title_code'");
    target.tv_title_code = finder.castView(view, R.id.tv_title_code, "field 'tv_title_code'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'message'");
    target.tv_login = finder.castView(view, R.id.tv_login, "field 'tv_login'");
    // All six click handlers route to the single target.message method, which switches on the view
    // id; the debouncing wrapper drops repeat clicks that arrive before the previous one has
    // finished dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clean_code, "field 'iv_clean_code' and method 'message'");
    target.iv_clean_code = finder.castView(view, R.id.iv_clean_code, "field 'iv_clean_code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'message'");
    target.tv_code = finder.castView(view, R.id.tv_code, "field 'tv_code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_password, "field 'et_password'");
    target.et_password = finder.castView(view, R.id.et_password, "field 'et_password'");
    view = finder.findRequiredView(source, R.id.tv_password, "field 'tv_password'");
    target.tv_password = finder.castView(view, R.id.tv_password, "field 'tv_password'");
    view = finder.findRequiredView(source, R.id.iv_clean_password, "field 'iv_clean_password' and method 'message'");
    target.iv_clean_password = finder.castView(view, R.id.iv_clean_password, "field 'iv_clean_password'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_open_password, "field 'iv_open_password' and method 'message'");
    target.iv_open_password = finder.castView(view, R.id.iv_open_password, "field 'iv_open_password'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    // iv_close gets a click handler but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the click listeners stay on the views and still hold the target.
    target.et_code = null;
    target.tv_title_code = null;
    target.tv_login = null;
    target.iv_clean_code = null;
    target.tv_code = null;
    target.et_password = null;
    target.tv_password = null;
    target.iv_clean_password = null;
    target.iv_open_password = null;
  }
}
