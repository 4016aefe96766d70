/*
 * Connects ChangeOneActivity's fields to views found in a layout source through ButterKnife. These
 * are the password entry, its clear and show icons, the phone text, the code entry and the code
 * and next buttons. bind finds each required view by id and stores it cast to the field's type.
 * For iv_open_password, tv_code and tv_next it also attaches a debounced listener that calls
 * target.message with the clicked view, so that one method handles all three. unbind nulls all
 * seven fields.
 */
package com.ixvafen.byy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class ChangeOneActivity$$ViewBinder<T extends com.ixvafen.byy.activity.ChangeOneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_password, "field 'et_password'");
    target.et_password = finder.castView(view, R.id.et_password, "field 'et_password'");
    // iv_clean_password is bound as a field only; this binder routes none of its clicks.
    view = finder.findRequiredView(source, R.id.iv_clean_password, "field 'iv_clean_password'");
    target.iv_clean_password = finder.castView(view, R.id.iv_clean_password, "field 'iv_clean_password'");
    // One lookup serves both the field and the listener, which is why the description names both;
    // a missing id reports both uses.
    view = finder.findRequiredView(source, R.id.iv_open_password, "field 'iv_open_password' and method 'message'");
    target.iv_open_password = finder.castView(view, R.id.iv_open_password, "field 'iv_open_password'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    // tv_tel is a field only, with no click handling.
    view = finder.findRequiredView(source, R.id.tv_tel, "field 'tv_tel'");
    target.tv_tel = finder.castView(view, R.id.tv_tel, "field 'tv_tel'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'message'");
    target.tv_code = finder.castView(view, R.id.tv_code, "field 'tv_code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_code, "field 'et_code'");
    target.et_code = finder.castView(view, R.id.et_code, "field 'et_code'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'message'");
    target.tv_next = finder.castView(view, R.id.tv_next, "field 'tv_next'");
    // Debouncing keeps a quick double tap on tv_next from calling message twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Listeners set in bind are not removed here; they stay attached to their views and keep a
    // reference to target.
    target.et_password = null;
    target.iv_clean_password = null;
    target.iv_open_password = null;
    target.tv_tel = null;
    target.tv_code = null;
    target.et_code = null;
    target.tv_next = null;
  }
}
