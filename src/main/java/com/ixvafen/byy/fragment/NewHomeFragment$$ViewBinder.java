/*
 * Wires the home fragment's layout views into its fields and sends taps on seven of them to the
 * fragment's message method, using ButterKnife's Finder. bind looks up each view by id, casts it
 * to the field's type, and gives the clickable ones a DebouncingOnClickListener that forwards the
 * tapped view to target.message. unbind clears all twelve fields that bind sets.
 */
package com.ixvafen.byy.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ixvafen.byy.R;

public class NewHomeFragment$$ViewBinder<T extends NewHomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from the layout, and the quoted description names
   * the field and method in that error. So every id listed here must exist in the inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cb_banner, "field 'cb_banner'");
    target.cb_banner = finder.castView(view, R.id.cb_banner, "field 'cb_banner'");
    view = finder.findRequiredView(source, R.id.ll_banner, "field 'll_banner'");
    target.ll_banner = finder.castView(view, R.id.ll_banner, "field 'll_banner'");
    // The same View is stored in the field and also given the click listener, which is why the
    // description names both the field and the method.
    view = finder.findRequiredView(source, R.id.iv_0, "field 'iv_0' and method 'message'");
    target.iv_0 = finder.castView(view, R.id.iv_0, "field 'iv_0'");
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled, so a quick double tap calls message once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.iv_1, "field 'iv_1' and method 'message'");
    target.iv_1 = finder.castView(view, R.id.iv_1, "field 'iv_1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_2, "field 'iv_2' and method 'message'");
    target.iv_2 = finder.castView(view, R.id.iv_2, "field 'iv_2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_3, "field 'iv_3' and method 'message'");
    target.iv_3 = finder.castView(view, R.id.iv_3, "field 'iv_3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_qiehuan, "field 'll_qiehuan' and method 'message'");
    target.ll_qiehuan = finder.castView(view, R.id.ll_qiehuan, "field 'll_qiehuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    // ll_menu and iv_menu are bound as fields only, so no click on them reaches message.
    view = finder.findRequiredView(source, R.id.ll_menu, "field 'll_menu'");
    target.ll_menu = finder.castView(view, R.id.ll_menu, "field 'll_menu'");
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'iv_menu'");
    target.iv_menu = finder.castView(view, R.id.iv_menu, "field 'iv_menu'");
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

  /**
   * Nulls the same twelve fields that bind set. The click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.cb_banner = null;
    target.ll_banner = null;
    target.iv_0 = null;
    target.viewpager = null;
    target.iv_1 = null;
    target.iv_2 = null;
    target.iv_3 = null;
    target.ll_qiehuan = null;
    target.ll_menu = null;
    target.iv_menu = null;
    target.iv_notice = null;
    target.iv_search = null;
  }
}
