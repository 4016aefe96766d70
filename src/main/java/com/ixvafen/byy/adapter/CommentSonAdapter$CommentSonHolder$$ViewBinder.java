/*
 * Connects a CommentSonHolder to its row: bind looks up three optional view ids under the source
 * and casts each into the matching holder field, leaving a field null when the layout lacks that
 * id. unbind nulls the same three fields.
 */
package com.ixvafen.byy.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class CommentSonAdapter$CommentSonHolder$$ViewBinder<T extends CommentSonAdapter.CommentSonHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.iv_head, null);
    target.iv_head = finder.castView(view, R.id.iv_head, "field 'iv_head'");
    view = finder.findOptionalView(source, R.id.tv_time, null);
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findOptionalView(source, R.id.tv_content, null);
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
  }

  @Override
  public void unbind(T target) {
    target.iv_head = null;
    target.tv_time = null;
    target.tv_content = null;
  }
}
