/*
 * Wires a question row's title and more-icon views into a ProblemAdapter.ProblemHolder. Both ids
 * are optional lookups, so either field may stay null. unbind sets both back to null.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class ProblemAdapter$ProblemHolder$$ViewBinder<T extends ProblemAdapter.ProblemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tv_title, null);
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findOptionalView(source, R.id.iv_more, null);
    target.iv_more = finder.castView(view, R.id.iv_more, "field 'iv_more'");
  }

  @Override public void unbind(T target) {
    target.tv_title = null;
    target.iv_more = null;
  }
}
