/*
 * Ties the views of a LianXiActivity layout to that activity's fields and click handling. bind
 * looks up each id in source through the finder and casts the view into the matching field on
 * target. For clickable views it also attaches a listener that forwards to target.button(v), so
 * one method receives every click and must tell them apart by the view passed in. unbind clears
 * the fields that bind filled.
 */
package com.ixvafen.byy.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

/**
 * T lets bind assign fields of any subclass of LianXiActivity, since target is typed as T rather
 * than as the base class.
 */
public class LianXiActivity$$ViewBinder<T extends LianXiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes this lookup fail instead of returning null, and the quoted text names the
    // field and method that needed the view, so the failure points at them.
    view = finder.findRequiredView(source, R.id.iv_pause, "field 'iv_pause' and method 'button'");
    target.iv_pause = finder.castView(view, R.id.iv_pause, "field 'iv_pause'");
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a fast double tap reaches button only once.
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
    // ll_di, iv_bianji, iv_delect and snack_layout are only stored in fields, and no listener is
    // attached to them, so clicks on them never reach button.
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
    view = finder.findRequiredView(source, R.id.iv_datika, "field 'iv_datika' and method 'button'");
    target.iv_datika = finder.castView(view, R.id.iv_datika, "field 'iv_datika'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button(v);
      }
    });
    target.iv_delect = finder.castView(finder.findRequiredView(source, R.id.iv_delect, "field 'iv_delect'"), R.id.iv_delect, "field 'iv_delect'");
    view = finder.findRequiredView(source, R.id.iv_setting, "field 'iv_setting' and method 'button'");
    target.iv_setting = finder.castView(view, R.id.iv_setting, "field 'iv_setting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button(v);
      }
    });
    target.snack_layout = finder.castView(finder.findRequiredView(source, R.id.snack_layout, "field 'snack_layout'"), R.id.snack_layout, "field 'snack_layout'");
    // tv_edit gets a listener but no field, which is why unbind has nothing to clear for it.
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
    target.iv_pause = null;
    target.iv_share = null;
    target.ll_di = null;
    target.iv_collect = null;
    target.iv_bianji = null;
    target.iv_jiucuo = null;
    target.iv_datika = null;
    target.iv_delect = null;
    target.iv_setting = null;
    target.snack_layout = null;
  }
}
