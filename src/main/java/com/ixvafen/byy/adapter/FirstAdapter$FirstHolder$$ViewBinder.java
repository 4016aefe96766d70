/*
 * Binds each view field of a FirstAdapter.FirstHolder to the view with the matching id inside the
 * given item view, and clears the fields again on unbind. Every lookup goes through
 * findOptionalView, so an id missing from the layout leaves its field null instead of failing,
 * which matches the @Nullable marks on the holder fields. castView then gives the found view the
 * field's declared type, and the quoted field name is used in its error message if the type does
 * not fit. FirstAdapter reaches this class through ButterKnife.bind in the holder's constructor.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class FirstAdapter$FirstHolder$$ViewBinder<T extends FirstAdapter.FirstHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the item view handed to ButterKnife.bind, and finder decides how ids are searched
   * within it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single view local is reused for every id. Each pair of lines looks up one id and stores
    // the cast result before the next lookup overwrites it.
    view = finder.findOptionalView(source, R.id.ll_title, null);
    target.ll_title = finder.castView(view, R.id.ll_title, "field 'll_title'");
    view = finder.findOptionalView(source, R.id.tv_class, null);
    target.tv_class = finder.castView(view, R.id.tv_class, "field 'tv_class'");
    view = finder.findOptionalView(source, R.id.iv_menu, null);
    target.iv_menu = finder.castView(view, R.id.iv_menu, "field 'iv_menu'");
    view = finder.findOptionalView(source, R.id.iv_more, null);
    target.iv_more = finder.castView(view, R.id.iv_more, "field 'iv_more'");
    view = finder.findOptionalView(source, R.id.tv_more, null);
    target.tv_more = finder.castView(view, R.id.tv_more, "field 'tv_more'");
    view = finder.findOptionalView(source, R.id.ll_hot, null);
    target.ll_hot = finder.castView(view, R.id.ll_hot, "field 'll_hot'");
    view = finder.findOptionalView(source, R.id.tv_hot, null);
    target.tv_hot = finder.castView(view, R.id.tv_hot, "field 'tv_hot'");
    view = finder.findOptionalView(source, R.id.tv_time, null);
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findOptionalView(source, R.id.tv_type, null);
    target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
    view = finder.findOptionalView(source, R.id.tv_title, null);
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findOptionalView(source, R.id.ll_test, null);
    target.ll_test = finder.castView(view, R.id.ll_test, "field 'll_test'");
    view = finder.findOptionalView(source, R.id.ll_quan, null);
    target.ll_quan = finder.castView(view, R.id.ll_quan, "field 'll_quan'");
    view = finder.findOptionalView(source, R.id.iv_touping, null);
    target.iv_touping = finder.castView(view, R.id.iv_touping, "field 'iv_touping'");
    view = finder.findOptionalView(source, R.id.iv_comment, null);
    target.iv_comment = finder.castView(view, R.id.iv_comment, "field 'iv_comment'");
    view = finder.findOptionalView(source, R.id.tv_number, null);
    target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
    view = finder.findOptionalView(source, R.id.iv_collect, null);
    target.iv_collect = finder.castView(view, R.id.iv_collect, "field 'iv_collect'");
    view = finder.findOptionalView(source, R.id.iv_down, null);
    target.iv_down = finder.castView(view, R.id.iv_down, "field 'iv_down'");
    view = finder.findOptionalView(source, R.id.iv_share, null);
    target.iv_share = finder.castView(view, R.id.iv_share, "field 'iv_share'");
    view = finder.findOptionalView(source, R.id.fl_download, null);
    target.fl_download = finder.castView(view, R.id.fl_download, "field 'fl_download'");
    view = finder.findOptionalView(source, R.id.fl_collect, null);
    target.fl_collect = finder.castView(view, R.id.fl_collect, "field 'fl_collect'");
    view = finder.findOptionalView(source, R.id.tv_progress, null);
    target.tv_progress = finder.castView(view, R.id.tv_progress, "field 'tv_progress'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the holder keeps no references to the
   * item's views.
   */
  @Override public void unbind(T target) {
    target.ll_title = null;
    target.tv_class = null;
    target.iv_menu = null;
    target.iv_more = null;
    target.tv_more = null;
    target.ll_hot = null;
    target.tv_hot = null;
    target.tv_time = null;
    target.tv_type = null;
    target.tv_title = null;
    target.ll_test = null;
    target.ll_quan = null;
    target.iv_touping = null;
    target.iv_comment = null;
    target.tv_number = null;
    target.iv_collect = null;
    target.iv_down = null;
    target.iv_share = null;
    target.fl_download = null;
    target.fl_collect = null;
    target.tv_progress = null;
  }
}
