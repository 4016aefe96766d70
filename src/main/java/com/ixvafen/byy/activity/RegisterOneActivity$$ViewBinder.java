/*
 * Binds the first register screen's views to a RegisterOneActivity and routes clicks on five of
 * them to its message method. bind finds each required view by id in the source, casts it into the
 * target field, and attaches a DebouncingOnClickListener that passes the clicked view to message.
 * unbind later clears the five field references, so the activity must not use them after that.
 */
package com.ixvafen.byy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

// Generated code from Butter Knife. Do not modify!
public class RegisterOneActivity$$ViewBinder<T extends RegisterOneActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView fail with an error naming the field or method given in the
   * description string.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.et_tel = finder.castView((View) finder.findRequiredView(source, R.id.et_tel, "field 'et_tel'"), R.id.et_tel, "field 'et_tel'");
    target.tv_tel = finder.castView((View) finder.findRequiredView(source, R.id.tv_tel, "field 'tv_tel'"), R.id.tv_tel, "field 'tv_tel'");
    // One lookup feeds both the tv_login field and its click listener, so the local view variable
    // is reused.
    view = (View) finder.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'message'");
    target.tv_login = finder.castView(view, R.id.tv_login, "field 'tv_login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.message(p0);
      }
    });
    // The clear icon is bound both as a field, so the text watcher can show or hide it, and as a
    // click target.
    view = (View) finder.findRequiredView(source, R.id.iv_clean_tel, "field 'iv_clean_tel' and method 'message'");
    target.iv_clean_tel = finder.castView(view, R.id.iv_clean_tel, "field 'iv_clean_tel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'message'");
    target.tv_register = finder.castView(view, R.id.tv_register, "field 'tv_register'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.message(p0);
      }
    });
    // iv_close and tv_xieyi are only click targets with no matching field, so nothing is stored on
    // the target for them.
    view = (View) finder.findRequiredView(source, R.id.iv_close, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_xieyi, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.message(p0);
      }
    });
  }

  /**
   * Only field references are nulled here; listeners attached in bind remain on the views.
   */
  @Override public void unbind(T target) {
    target.et_tel = null;
    target.tv_tel = null;
    target.tv_login = null;
    target.iv_clean_tel = null;
    target.tv_register = null;
  }
}
