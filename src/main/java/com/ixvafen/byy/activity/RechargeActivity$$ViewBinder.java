/*
 * Binds a RechargeActivity to its layout with ButterKnife. bind looks up five required views from
 * the source, casts each into the matching target field, and puts debounced click listeners on two
 * of them that both call the target's message method. unbind nulls the same five fields, so they
 * hold views only between bind and unbind.
 */
package com.ixvafen.byy.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method for that error.
    view = finder.findRequiredView(source, R.id.ll_zixun, "field 'll_zixun' and method 'message'");
    target.ll_zixun = finder.castView(view, R.id.ll_zixun, "field 'll_zixun'");
    // The debouncing listener drops rapid repeat taps before forwarding to message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_pay, "field 'll_pay'");
    target.ll_pay = finder.castView(view, R.id.ll_pay, "field 'll_pay'");
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'message'");
    target.tv_pay = finder.castView(view, R.id.tv_pay, "field 'tv_pay'");
    // This is the same handler as ll_zixun, so message gets the clicked view to tell the two
    // sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
    target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycle_view'");
    target.recycle_view = finder.castView(view, R.id.recycle_view, "field 'recycle_view'");
  }

  /**
   * Only the field references are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.ll_zixun = null;
    target.ll_pay = null;
    target.tv_pay = null;
    target.tv_money = null;
    target.recycle_view = null;
  }
}
