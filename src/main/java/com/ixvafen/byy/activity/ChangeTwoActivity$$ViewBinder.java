/*
 * Binds the password-change screen's views to a ChangeTwoActivity. For each view id, bind looks up
 * the required view in the source, casts it and stores it in the target's field. The two clear
 * icons, the two show/hide icons and the submit button also get a debounced click listener, and
 * each listener routes to the target's single message(View) handler. unbind nulls the same seven
 * fields, so the activity no longer holds the views; bind must run before any of those fields is
 * read.
 */
package com.ixvafen.byy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class ChangeTwoActivity$$ViewBinder<T extends ChangeTwoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup. After each findRequiredView call it holds the view that the
    // following cast and listener apply to.
    View view;
    view = finder.findRequiredView(source, R.id.et_password, "field 'et_password'");
    target.et_password = (EditText) finder.castView(view, R.id.et_password, "field 'et_password'");
    // The description names both the field and the handler, so a missing view reports which
    // binding failed.
    view = finder.findRequiredView(source, R.id.iv_clean_password, "field 'iv_clean_password' and method 'message'");
    target.iv_clean_password = (ImageView) finder.castView(view, R.id.iv_clean_password, "field 'iv_clean_password'");
    // All five listeners call the same message method, which tells them apart by view id.
    // Debouncing drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_open_password, "field 'iv_open_password' and method 'message'");
    target.iv_open_password = (ImageView) finder.castView(view, R.id.iv_open_password, "field 'iv_open_password'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_passwords, "field 'et_passwords'");
    target.et_passwords = (EditText) finder.castView(view, R.id.et_passwords, "field 'et_passwords'");
    view = finder.findRequiredView(source, R.id.iv_clean_passwords, "field 'iv_clean_passwords' and method 'message'");
    target.iv_clean_passwords = (ImageView) finder.castView(view, R.id.iv_clean_passwords, "field 'iv_clean_passwords'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_open_passwords, "field 'iv_open_passwords' and method 'message'");
    target.iv_open_passwords = (ImageView) finder.castView(view, R.id.iv_open_passwords, "field 'iv_open_passwords'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'message'");
    target.tv_submit = (TextView) finder.castView(view, R.id.tv_submit, "field 'tv_submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
  }

  /**
   * Only the activity's references are cleared here; the click listeners set in bind stay attached
   * to the views.
   */
  @Override
  public void unbind(T target) {
    target.et_password = null;
    target.iv_clean_password = null;
    target.iv_open_password = null;
    target.et_passwords = null;
    target.iv_clean_passwords = null;
    target.iv_open_passwords = null;
    target.tv_submit = null;
  }
}
