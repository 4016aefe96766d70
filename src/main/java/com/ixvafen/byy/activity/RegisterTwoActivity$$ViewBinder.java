/*
 * Connects RegisterTwoActivity's layout to the activity. bind looks up six views by id in source,
 * stores them in the target's fields, and sends clicks on four of them to target.message. unbind
 * clears those fields again. Every lookup uses findRequiredView, so a missing id makes bind fail
 * with an error built from the quoted field and method description.
 */
package com.ixvafen.byy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class RegisterTwoActivity$$ViewBinder<T extends RegisterTwoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so the anonymous listeners can capture it. Each listener passes the clicked
   * view on, so message tells the four ids apart by view.getId().
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_code, "field 'et_code'");
    target.et_code = finder.castView(view, R.id.et_code, "field 'et_code'");
    view = finder.findRequiredView(source, R.id.tv_title_code, "field 'tv_title_code'");
    target.tv_title_code = finder.castView(view, R.id.tv_title_code, "field 'tv_title_code'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'message'");
    target.tv_login = finder.castView(view, R.id.tv_login, "field 'tv_login'");
    // DebouncingOnClickListener filters rapid repeat taps, so one press of tv_login leads to one
    // call to message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clean_code, "field 'iv_clean_code' and method 'message'");
    target.iv_clean_code = finder.castView(view, R.id.iv_clean_code, "field 'iv_clean_code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'message'");
    target.tv_code = finder.castView(view, R.id.tv_code, "field 'tv_code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tel, "field 'tv_tel'");
    target.tv_tel = finder.castView(view, R.id.tv_tel, "field 'tv_tel'");
    // iv_close is looked up only for its listener. It has no field, so unbind has nothing of it to
    // clear.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.message(p0);
      }
    });
  }

  /**
   * Nulling the fields lets code that outlives the views, such as MyCount's ticks in the activity,
   * see null and skip its update.
   */
  @Override public void unbind(T target) {
    target.et_code = null;
    target.tv_title_code = null;
    target.tv_login = null;
    target.iv_clean_code = null;
    target.tv_code = null;
    target.tv_tel = null;
  }
}
