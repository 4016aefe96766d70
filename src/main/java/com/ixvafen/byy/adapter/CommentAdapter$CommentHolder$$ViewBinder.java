/*
 * Connects a CommentHolder to the views of its row. bind looks up six view ids under the given
 * source and stores each one, cast to its field's type, in the matching holder field. unbind sets
 * the same six fields back to null. Every lookup is optional, so an id missing from the layout
 * leaves its field null instead of failing.
 */
package com.ixvafen.byy.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class CommentAdapter$CommentHolder$$ViewBinder<T extends CommentAdapter.CommentHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The null description makes this an optional lookup, and castView passes a missing view
    // through as null, which fits the @Nullable fields in CommentHolder.
    view = finder.findOptionalView(source, R.id.iv_head, null);
    target.iv_head = finder.castView(view, R.id.iv_head, "field 'iv_head'");
    view = finder.findOptionalView(source, R.id.tv_name, null);
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findOptionalView(source, R.id.iv_pinglun, null);
    target.iv_pinglun = finder.castView(view, R.id.iv_pinglun, "field 'iv_pinglun'");
    view = finder.findOptionalView(source, R.id.tv_time, null);
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findOptionalView(source, R.id.tv_content, null);
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = finder.findOptionalView(source, R.id.recycle_view_son, null);
    target.recycle_view_son = finder.castView(view, R.id.recycle_view_son, "field 'recycle_view_son'");
  }

  /**
   * Clears each field that bind filled, so the holder keeps no references to the row's views.
   */
  @Override
  public void unbind(T target) {
    target.iv_head = null;
    target.tv_name = null;
    target.iv_pinglun = null;
    target.tv_time = null;
    target.tv_content = null;
    target.recycle_view_son = null;
  }
}
