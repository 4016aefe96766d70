/*
 * Connects a HomeFragment's views and click handling to its inflated layout. bind looks up each
 * view id in the source, casts it to the field's declared type and stores it on the fragment. For
 * clickable ids it also installs a listener that forwards to the fragment's message method. unbind
 * clears those same fields, so bind must run before the fragment touches any of its view fields
 * and unbind ends that window.
 */
package com.ixvafen.byy.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ixvafen.byy.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per inflated layout. The single local view is reused for every lookup, so each
   * listener is attached right after its own lookup and before view is reassigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception carrying the quoted description when the id is
    // absent, so every id here has to exist in the layout this fragment inflates.
    view = finder.findRequiredView(source, R.id.cb_banner, "field 'cb_banner'");
    // castView converts the found view to the field's type and reports the same description if the
    // layout holds a view of another class under that id.
    target.cb_banner = finder.castView(view, R.id.cb_banner, "field 'cb_banner'");
    view = finder.findRequiredView(source, R.id.iv_zhanwei, "field 'iv_zhanwei'");
    target.iv_zhanwei = finder.castView(view, R.id.iv_zhanwei, "field 'iv_zhanwei'");
    view = finder.findRequiredView(source, R.id.iv_menu2, "field 'iv_menu2' and method 'message'");
    target.iv_menu2 = finder.castView(view, R.id.iv_menu2, "field 'iv_menu2'");
    // The debouncing listener drops a click that arrives while another debounced click is still
    // being handled in the same frame, so a rapid double tap reaches message only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten click targets route into the same message method, which tells them apart by the
        // clicked view's id.
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'message'");
    target.iv_head = finder.castView(view, R.id.iv_head, "field 'iv_head'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_select, "field 'iv_select'");
    target.iv_select = finder.castView(view, R.id.iv_select, "field 'iv_select'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_setting, "field 'tv_setting'");
    target.tv_setting = finder.castView(view, R.id.tv_setting, "field 'tv_setting'");
    view = finder.findRequiredView(source, R.id.tv_qianming, "field 'tv_qianming'");
    target.tv_qianming = finder.castView(view, R.id.tv_qianming, "field 'tv_qianming'");
    view = finder.findRequiredView(source, R.id.ll_change, "field 'll_change' and method 'message'");
    target.ll_change = finder.castView(view, R.id.ll_change, "field 'll_change'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_banner, "field 'll_banner'");
    target.ll_banner = finder.castView(view, R.id.ll_banner, "field 'll_banner'");
    view = finder.findRequiredView(source, R.id.tv_fenlei, "field 'tv_fenlei'");
    target.tv_fenlei = finder.castView(view, R.id.tv_fenlei, "field 'tv_fenlei'");
    // From here on the ids are only click targets, so no field is assigned; these views stay
    // reachable only through their listeners.
    view = finder.findRequiredView(source, R.id.ll_zhangjie, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_moni, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_linian, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_fengfu, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_souti, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_qianming, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sousuo, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
  }

  /**
   * Clears the eleven field references so the fragment no longer holds views after its layout goes
   * away; the click listeners set in bind stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.cb_banner = null;
    target.iv_zhanwei = null;
    target.iv_menu2 = null;
    target.iv_head = null;
    target.iv_select = null;
    target.tv_name = null;
    target.tv_setting = null;
    target.tv_qianming = null;
    target.ll_change = null;
    target.ll_banner = null;
    target.tv_fenlei = null;
  }
}
