/*
 * Binds LoginActivity's views for ButterKnife. bind finds each required view in the source by id
 * and casts it into the matching target field. On eight of the views it also sets a debouncing
 * click listener that forwards to target.message. Four of those views (close, register, forgot,
 * code login) get a listener but no field. unbind nulls the nine fields and leaves the listeners
 * on the views.
 */
package com.ixvafen.byy.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The last argument of each lookup is the text ButterKnife puts in its error when an id is
   * missing or the view has the wrong type. A layout that lacks any of these ids therefore fails
   * here at bind time, not later as a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener is attached to the view just found
    // before the next lookup replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.et_tel, "field 'et_tel'");
    target.et_tel = finder.castView(view, R.id.et_tel, "field 'et_tel'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'et_password'");
    target.et_password = finder.castView(view, R.id.et_password, "field 'et_password'");
    view = finder.findRequiredView(source, R.id.tv_tel, "field 'tv_tel'");
    target.tv_tel = finder.castView(view, R.id.tv_tel, "field 'tv_tel'");
    view = finder.findRequiredView(source, R.id.tv_tels, "field 'tv_tels'");
    target.tv_tels = finder.castView(view, R.id.tv_tels, "field 'tv_tels'");
    view = finder.findRequiredView(source, R.id.tv_password, "field 'tv_password'");
    target.tv_password = finder.castView(view, R.id.tv_password, "field 'tv_password'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'message'");
    target.tv_login = finder.castView(view, R.id.tv_login, "field 'tv_login'");
    // DebouncingOnClickListener ignores further clicks until the pending one has been dispatched,
    // so a quick double tap on login reaches message once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Every listener calls the same target.message, which switches on the view id. A new
        // clickable view needs both a listener here and a case in message.
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clean_tel, "field 'iv_clean_tel' and method 'message'");
    target.iv_clean_tel = finder.castView(view, R.id.iv_clean_tel, "field 'iv_clean_tel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clean_password, "field 'iv_clean_password' and method 'message'");
    target.iv_clean_password = finder.castView(view, R.id.iv_clean_password, "field 'iv_clean_password'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_open_password, "field 'iv_open_password' and method 'message'");
    target.iv_open_password = finder.castView(view, R.id.iv_open_password, "field 'iv_open_password'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.message(p0);
      }
    });
    // The views from here on are wired for clicks only. The activity keeps no field for them, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_regist, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forgot, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_code_login, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.message(p0);
      }
    });
  }

  /**
   * Only fields are cleared. The click listeners stay on the views and still reference target for
   * as long as the views live.
   */
  @Override public void unbind(T target) {
    target.et_tel = null;
    target.et_password = null;
    target.tv_tel = null;
    target.tv_tels = null;
    target.tv_password = null;
    target.tv_login = null;
    target.iv_clean_tel = null;
    target.iv_clean_password = null;
    target.iv_open_password = null;
  }
}
