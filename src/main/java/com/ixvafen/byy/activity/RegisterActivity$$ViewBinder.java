/*
 * Binds the register screen's views to a RegisterActivity and sends clicks on four of them to its
 * message method. bind looks each view up by id in the source, casts it into the matching target
 * field, and gives the clickable ones a DebouncingOnClickListener that passes the clicked view to
 * message. bind must run before the activity touches these fields, and unbind later sets the six
 * fields back to null.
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
public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call carries a description naming the field or method, which Butter
   * Knife puts in the error it raises when the id is missing from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.et_tel = finder.castView((View) finder.findRequiredView(source, R.id.et_tel, "field 'et_tel'"), R.id.et_tel, "field 'et_tel'");
    target.et_code = finder.castView((View) finder.findRequiredView(source, R.id.et_code, "field 'et_code'"), R.id.et_code, "field 'et_code'");
    // One lookup serves both the tv_code field and its click listener, so the view is kept in a
    // local variable and reused.
    view = (View) finder.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'message'");
    target.tv_code = finder.castView(view, R.id.tv_code, "field 'tv_code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.message(p0);
      }
    });
    target.et_password = finder.castView((View) finder.findRequiredView(source, R.id.et_password, "field 'et_password'"), R.id.et_password, "field 'et_password'");
    target.et_passwords = finder.castView((View) finder.findRequiredView(source, R.id.et_passwords, "field 'et_passwords'"), R.id.et_passwords, "field 'et_passwords'");
    view = (View) finder.findRequiredView(source, R.id.iv_selects, "field 'iv_selects' and method 'message'");
    target.iv_selects = finder.castView(view, R.id.iv_selects, "field 'iv_selects'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.message(p0);
      }
    });
    // tv_sure and tv_xieyi have no field in the activity, so their lookups only attach a listener.
    view = (View) finder.findRequiredView(source, R.id.tv_sure, "method 'message'");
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
   * Only the six fields are cleared here; the listeners set in bind are not removed by this
   * method.
   */
  @Override public void unbind(T target) {
    target.et_tel = null;
    target.et_code = null;
    target.tv_code = null;
    target.et_password = null;
    target.et_passwords = null;
    target.iv_selects = null;
  }
}
