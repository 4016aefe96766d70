/*
 * Binds ten views of JieXiActivity's layout to the activity's fields and wires five of them to its
 * button(View) handler. bind looks up each id with findRequiredView, casts it with castView and
 * assigns the field. iv_datika, iv_share, iv_collect, iv_jiucuo and iv_setting also get a
 * DebouncingOnClickListener that forwards the clicked view to target.button. unbind sets the same
 * ten fields back to null so the activity keeps no references to the old views.
 */
package com.ixvafen.byy.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class JieXiActivity$$ViewBinder<T extends JieXiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup. The quoted text names the field, plus the method
    // when a click handler is attached, and ButterKnife puts it in the error it raises when a
    // required view is missing.
    View view;
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    view = finder.findRequiredView(source, R.id.iv_pause, "field 'iv_pause'");
    target.iv_pause = finder.castView(view, R.id.iv_pause, "field 'iv_pause'");
    view = finder.findRequiredView(source, R.id.iv_datika, "field 'iv_datika' and method 'button'");
    target.iv_datika = finder.castView(view, R.id.iv_datika, "field 'iv_datika'");
    // The listener is attached to the same view that was just cast and assigned. ButterKnife's
    // debouncing listener ignores clicks that come in quick succession, so target.button runs once
    // per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delect, "field 'iv_delect'");
    target.iv_delect = finder.castView(view, R.id.iv_delect, "field 'iv_delect'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'button'");
    target.iv_share = finder.castView(view, R.id.iv_share, "field 'iv_share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_di, "field 'll_di'");
    target.ll_di = finder.castView(view, R.id.ll_di, "field 'll_di'");
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'iv_collect' and method 'button'");
    target.iv_collect = finder.castView(view, R.id.iv_collect, "field 'iv_collect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_bianji, "field 'iv_bianji'");
    target.iv_bianji = finder.castView(view, R.id.iv_bianji, "field 'iv_bianji'");
    view = finder.findRequiredView(source, R.id.iv_jiucuo, "field 'iv_jiucuo' and method 'button'");
    target.iv_jiucuo = finder.castView(view, R.id.iv_jiucuo, "field 'iv_jiucuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_setting, "field 'iv_setting' and method 'button'");
    target.iv_setting = finder.castView(view, R.id.iv_setting, "field 'iv_setting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The fields are cleared in the same set and order as bind assigned them; a field added to
    // bind needs a matching line here.
    target.container = null;
    target.iv_pause = null;
    target.iv_datika = null;
    target.iv_delect = null;
    target.iv_share = null;
    target.ll_di = null;
    target.iv_collect = null;
    target.iv_bianji = null;
    target.iv_jiucuo = null;
    target.iv_setting = null;
  }
}
