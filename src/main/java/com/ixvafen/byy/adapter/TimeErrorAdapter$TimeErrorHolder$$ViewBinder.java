/*
 * Resolves the five views of a TimeErrorHolder by id: tv_content, tv_time, and the three action
 * texts tv_del, tv_chakan and tv_enter. Each lookup is optional and leaves its field null when the
 * layout lacks the id, while a found view that is not a TextView fails in castView.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class TimeErrorAdapter$TimeErrorHolder$$ViewBinder<T extends com.ixvafen.byy.adapter.TimeErrorAdapter.TimeErrorHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findOptionalView(source, R.id.tv_content, null);
    target.tv_content = (TextView) finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = (View) finder.findOptionalView(source, R.id.tv_time, null);
    target.tv_time = (TextView) finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = (View) finder.findOptionalView(source, R.id.tv_del, null);
    target.tv_del = (TextView) finder.castView(view, R.id.tv_del, "field 'tv_del'");
    view = (View) finder.findOptionalView(source, R.id.tv_chakan, null);
    target.tv_chakan = (TextView) finder.castView(view, R.id.tv_chakan, "field 'tv_chakan'");
    view = (View) finder.findOptionalView(source, R.id.tv_enter, null);
    target.tv_enter = (TextView) finder.castView(view, R.id.tv_enter, "field 'tv_enter'");
  }

  /**
   * Unbinding clears all five fields, matching bind one for one.
   */
  @Override public void unbind(T target) {
    target.tv_content = null;
    target.tv_time = null;
    target.tv_del = null;
    target.tv_chakan = null;
    target.tv_enter = null;
  }
}
