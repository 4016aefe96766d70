/*
 * Wires a VideoDegitalsActivity to its layout. bind looks up each required view by resource id and
 * casts it into the matching target field. For the clickable ones it also installs a debouncing
 * click listener that forwards to target.message(View), which picks an action by view id. unbind
 * clears the same view fields but leaves the click listeners on the views. The fields stay null
 * until bind has run, so any code that reads them must come after it.
 */
package com.ixvafen.byy.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

/**
 * The type parameter lets one binder serve VideoDegitalsActivity or any subclass, with every field
 * assignment typed against T.
 */
public class VideoDegitalsActivity$$ViewBinder<T extends VideoDegitalsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views, and finder performs the lookup on it. The single
   * local view is reused for every lookup, so each listener must be attached right after its own
   * lookup and before view is reassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView does not return null for a missing id. It fails and reports the description
    // string, so a layout without any of these ids stops binding at that point.
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'");
    target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
    view = finder.findRequiredView(source, R.id.iv_collectss, "field 'iv_collectss'");
    target.iv_collectss = finder.castView(view, R.id.iv_collectss, "field 'iv_collectss'");
    // Ids whose description mentions method 'message' get a click listener as well as a field
    // assignment.
    view = finder.findRequiredView(source, R.id.iv_down, "field 'iv_down' and method 'message'");
    target.iv_down = finder.castView(view, R.id.iv_down, "field 'iv_down'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap reaches message once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and message switches on its id to decide what happens.
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_download, "field 'fl_download' and method 'message'");
    target.fl_download = finder.castView(view, R.id.fl_download, "field 'fl_download'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_downing, "field 'iv_downing'");
    target.iv_downing = finder.castView(view, R.id.iv_downing, "field 'iv_downing'");
    view = finder.findRequiredView(source, R.id.iv_shares, "field 'iv_shares' and method 'message'");
    target.iv_shares = finder.castView(view, R.id.iv_shares, "field 'iv_shares'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_progress, "field 'tv_progress'");
    target.tv_progress = finder.castView(view, R.id.tv_progress, "field 'tv_progress'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    // Only the horizontal lesson strip is bound here; the comment list is looked up directly by
    // the activity.
    view = finder.findRequiredView(source, R.id.recycle_view_kecheng, "field 'recycle_view_kecheng'");
    target.recycle_view_kecheng = finder.castView(view, R.id.recycle_view_kecheng, "field 'recycle_view_kecheng'");
    view = finder.findRequiredView(source, R.id.ll_buy, "field 'll_buy'");
    target.ll_buy = finder.castView(view, R.id.ll_buy, "field 'll_buy'");
    view = finder.findRequiredView(source, R.id.tv_look_time, "field 'tv_look_time'");
    target.tv_look_time = finder.castView(view, R.id.tv_look_time, "field 'tv_look_time'");
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'message'");
    target.tv_buy = finder.castView(view, R.id.tv_buy, "field 'tv_buy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_fanhui, "field 'iv_fanhui' and method 'message'");
    target.iv_fanhui = finder.castView(view, R.id.iv_fanhui, "field 'iv_fanhui'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_zhangjie, "field 'll_zhangjie'");
    target.ll_zhangjie = finder.castView(view, R.id.ll_zhangjie, "field 'll_zhangjie'");
    view = finder.findRequiredView(source, R.id.tv_enter_lianxi, "field 'tv_enter_lianxi' and method 'message'");
    target.tv_enter_lianxi = finder.castView(view, R.id.tv_enter_lianxi, "field 'tv_enter_lianxi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_download, "field 'll_download'");
    target.ll_download = finder.castView(view, R.id.ll_download, "field 'll_download'");
    view = finder.findRequiredView(source, R.id.tv_yihuancun, "field 'tv_yihuancun'");
    target.tv_yihuancun = finder.castView(view, R.id.tv_yihuancun, "field 'tv_yihuancun'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.cover_image, "field 'coverImage'");
    target.coverImage = finder.castView(view, R.id.cover_image, "field 'coverImage'");
    view = finder.findRequiredView(source, R.id.cover_stop_play, "field 'stopPlayImage'");
    target.stopPlayImage = finder.castView(view, R.id.cover_stop_play, "field 'stopPlayImage'");
    view = finder.findRequiredView(source, R.id.full_screen_image, "field 'fullScreenImage'");
    target.fullScreenImage = finder.castView(view, R.id.full_screen_image, "field 'fullScreenImage'");
    view = finder.findRequiredView(source, R.id.beisu, "field 'beisu' and method 'message'");
    target.beisu = finder.castView(view, R.id.beisu, "field 'beisu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_video, "field 'fl_video'");
    target.fl_video = finder.castView(view, R.id.fl_video, "field 'fl_video'");
    // fl_collect gets a listener but no field, so the activity only meets it through the id passed
    // to message.
    view = finder.findRequiredView(source, R.id.fl_collect, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
  }

  /**
   * Nulls exactly the 23 fields that bind assigned. fl_collect has no field to clear, and no click
   * listener is removed.
   */
  @Override public void unbind(T target) {
    target.tv_number = null;
    target.iv_collectss = null;
    target.iv_down = null;
    target.fl_download = null;
    target.iv_downing = null;
    target.iv_shares = null;
    target.tv_progress = null;
    target.tv_title = null;
    target.recycle_view_kecheng = null;
    target.ll_buy = null;
    target.tv_look_time = null;
    target.tv_buy = null;
    target.iv_fanhui = null;
    target.ll_zhangjie = null;
    target.tv_enter_lianxi = null;
    target.ll_download = null;
    target.tv_yihuancun = null;
    target.loadingView = null;
    target.coverImage = null;
    target.stopPlayImage = null;
    target.fullScreenImage = null;
    target.beisu = null;
    target.fl_video = null;
  }
}
