/*
 * Binds the views of a MyClassFragment to its fields and releases them again. bind looks up each
 * required view by id in source, casts it to the field's type and stores it on target. The four
 * clickable views also get a listener that forwards to target.message, which switches on the view
 * id. unbind must mirror bind so that the fragment holds no views after it runs.
 */
package com.ixvafen.byy.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class MyClassFragment$$ViewBinder<T extends MyClassFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted text
    // names the field and the method in that failure message.
    view = finder.findRequiredView(source, R.id.ll_setting, "field 'll_setting' and method 'message'");
    target.ll_setting = finder.castView(view, R.id.ll_setting, "field 'll_setting'");
    // DebouncingOnClickListener ignores clicks that arrive too soon after one it has just handled,
    // so a quick double tap opens a single picker or screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    target.iv_daojishi = finder.castView(finder.findRequiredView(source, R.id.iv_daojishi, "field 'iv_daojishi'"), R.id.iv_daojishi, "field 'iv_daojishi'");
    target.ll_times = finder.castView(finder.findRequiredView(source, R.id.ll_times, "field 'll_times'"), R.id.ll_times, "field 'll_times'");
    target.tv_times = finder.castView(finder.findRequiredView(source, R.id.tv_times, "field 'tv_times'"), R.id.tv_times, "field 'tv_times'");
    target.tv_dian = finder.castView(finder.findRequiredView(source, R.id.tv_dian, "field 'tv_dian'"), R.id.tv_dian, "field 'tv_dian'");
    target.ll_menu = finder.castView(finder.findRequiredView(source, R.id.ll_menu, "field 'll_menu'"), R.id.ll_menu, "field 'll_menu'");
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'message'");
    target.iv_menu = finder.castView(view, R.id.iv_menu, "field 'iv_menu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_notice, "field 'iv_notice' and method 'message'");
    target.iv_notice = finder.castView(view, R.id.iv_notice, "field 'iv_notice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'message'");
    target.iv_search = finder.castView(view, R.id.iv_search, "field 'iv_search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here, nine in all, so a view added to bind needs a
    // matching line here.
    target.ll_setting = null;
    target.iv_daojishi = null;
    target.ll_times = null;
    target.tv_times = null;
    target.tv_dian = null;
    target.ll_menu = null;
    target.iv_menu = null;
    target.iv_notice = null;
    target.iv_search = null;
  }
}
