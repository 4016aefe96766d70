/*
 * Binds the three category rows of the wrong-question type picker into CuoTiSelectActivity's
 * fields and routes a debounced click on each to its message(View) handler. unbind clears exactly
 * those three fields.
 */
package com.ixvafen.byy.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class CuoTiSelectActivity$$ViewBinder<T extends CuoTiSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_xuanze, "field 'll_xuanze' and method 'message'");
    target.ll_xuanze = finder.castView(view, R.id.ll_xuanze, "field 'll_xuanze'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_yuedu, "field 'll_yuedu' and method 'message'");
    target.ll_yuedu = finder.castView(view, R.id.ll_yuedu, "field 'll_yuedu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    // findRequiredView fails if the id is absent, so the layout must contain ll_zuowen even though
    // the activity hides it for most types.
    view = finder.findRequiredView(source, R.id.ll_zuowen, "field 'll_zuowen' and method 'message'");
    target.ll_zuowen = finder.castView(view, R.id.ll_zuowen, "field 'll_zuowen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ll_xuanze = null;
    target.ll_yuedu = null;
    target.ll_zuowen = null;
  }
}
