/*
 * Binds the views of the SMS-code login screen into CodeLoginActivity's fields and sends clicks on
 * seven of those views to its single message(View) handler. bind looks up each id with
 * findRequiredView and casts the result into the matching field. For the clickable ids it also
 * attaches a DebouncingOnClickListener, which drops rapid repeat taps before they reach message.
 * unbind clears only the eight fields that bind assigned.
 */
package com.ixvafen.byy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class CodeLoginActivity$$ViewBinder<T extends CodeLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, so each listener must be attached before the next
    // findRequiredView overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.et_tel, "field 'et_tel'");
    target.et_tel = finder.castView(view, R.id.et_tel, "field 'et_tel'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'et_code'");
    target.et_code = finder.castView(view, R.id.et_code, "field 'et_code'");
    view = finder.findRequiredView(source, R.id.tv_tel, "field 'tv_tel'");
    target.tv_tel = finder.castView(view, R.id.tv_tel, "field 'tv_tel'");
    view = finder.findRequiredView(source, R.id.tv_title_code, "field 'tv_title_code'");
    target.tv_title_code = finder.castView(view, R.id.tv_title_code, "field 'tv_title_code'");
    // tv_login is both stored in a field and wired to message, so the description passed to the
    // finder names both uses.
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'message'");
    target.tv_login = finder.castView(view, R.id.tv_login, "field 'tv_login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clean_tel, "field 'iv_clean_tel' and method 'message'");
    target.iv_clean_tel = finder.castView(view, R.id.iv_clean_tel, "field 'iv_clean_tel'");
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
    // iv_close, tv_regist and tv_password_login only get a click listener. They have no field, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_regist, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_password_login, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared. The listeners stay on the views, and any late callback that
    // reads one of these fields will see null.
    target.et_tel = null;
    target.et_code = null;
    target.tv_tel = null;
    target.tv_title_code = null;
    target.tv_login = null;
    target.iv_clean_tel = null;
    target.iv_clean_code = null;
    target.tv_code = null;
  }
}
