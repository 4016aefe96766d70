/*
 * Binds the views of a LianXiActivitys layout into its fields and routes clicks on eight of them
 * to target.button(v). bind resolves each id through the finder against source and casts the view
 * into the target field. Where the view is clickable, it also attaches a debounced listener.
 * unbind then nulls the eleven fields that bind assigned, while the listeners stay on the views.
 */
package com.ixvafen.byy.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class LianXiActivitys$$ViewBinder<T extends LianXiActivitys> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // container is stored without a click listener, and the LianXiActivity binder has no
    // counterpart for it.
    target.container = finder.castView(finder.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'");
    // findRequiredView fails on a missing id rather than yielding null, and its quoted text names
    // the field and method that wanted the view.
    view = finder.findRequiredView(source, R.id.iv_pause, "field 'iv_pause' and method 'button'");
    target.iv_pause = finder.castView(view, R.id.iv_pause, "field 'iv_pause'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_datika, "field 'iv_datika' and method 'button'");
    target.iv_datika = finder.castView(view, R.id.iv_datika, "field 'iv_datika'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button(v);
      }
    });
    // Unlike in LianXiActivity's binder, iv_delect here is both stored and clickable, so button(v)
    // must handle it for this activity.
    view = finder.findRequiredView(source, R.id.iv_delect, "field 'iv_delect' and method 'button'");
    target.iv_delect = finder.castView(view, R.id.iv_delect, "field 'iv_delect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'button'");
    target.iv_share = finder.castView(view, R.id.iv_share, "field 'iv_share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button(v);
      }
    });
    // ll_di, iv_bianji and snack_layout get fields only, so clicks on them never reach button.
    target.ll_di = finder.castView(finder.findRequiredView(source, R.id.ll_di, "field 'll_di'"), R.id.ll_di, "field 'll_di'");
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'iv_collect' and method 'button'");
    target.iv_collect = finder.castView(view, R.id.iv_collect, "field 'iv_collect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button(v);
      }
    });
    target.iv_bianji = finder.castView(finder.findRequiredView(source, R.id.iv_bianji, "field 'iv_bianji'"), R.id.iv_bianji, "field 'iv_bianji'");
    view = finder.findRequiredView(source, R.id.iv_jiucuo, "field 'iv_jiucuo' and method 'button'");
    target.iv_jiucuo = finder.castView(view, R.id.iv_jiucuo, "field 'iv_jiucuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_setting, "field 'iv_setting' and method 'button'");
    target.iv_setting = finder.castView(view, R.id.iv_setting, "field 'iv_setting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button(v);
      }
    });
    target.snack_layout = finder.castView(finder.findRequiredView(source, R.id.snack_layout, "field 'snack_layout'"), R.id.snack_layout, "field 'snack_layout'");
    // tv_edit is wired to button but has no field, so it has no entry in unbind.
    view = finder.findRequiredView(source, R.id.tv_edit, "method 'button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Each field that bind set is cleared in turn, eleven in all; tv_edit is absent because bind
    // never stored it.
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
    target.snack_layout = null;
  }
}
