/*
 * Copies the row views of a HistoryTwoHolder into its fields and clears them again: bind fills the
 * five TextView fields from the row layout, and unbind sets the same five back to null so the
 * holder drops its view references.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class HistoryTwoAdapter$HistoryTwoHolder$$ViewBinder<T extends HistoryTwoAdapter.HistoryTwoHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findOptionalView yields null for an id absent from the layout, and castView then stores that
    // null instead of failing the bind.
    view = finder.findOptionalView(source, R.id.tv_content, null);
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = finder.findOptionalView(source, R.id.tv_time, null);
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findOptionalView(source, R.id.tv_del, null);
    target.tv_del = finder.castView(view, R.id.tv_del, "field 'tv_del'");
    view = finder.findOptionalView(source, R.id.tv_chakan, null);
    target.tv_chakan = finder.castView(view, R.id.tv_chakan, "field 'tv_chakan'");
    view = finder.findOptionalView(source, R.id.tv_enter, null);
    target.tv_enter = finder.castView(view, R.id.tv_enter, "field 'tv_enter'");
  }

  @Override
  public void unbind(T target) {
    target.tv_content = null;
    target.tv_time = null;
    target.tv_del = null;
    target.tv_chakan = null;
    target.tv_enter = null;
  }
}
