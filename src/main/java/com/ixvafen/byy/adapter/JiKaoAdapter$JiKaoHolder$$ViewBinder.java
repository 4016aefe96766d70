/*
 * Binds the title, content and start TextViews of a JiKaoHolder from the row layout, and nulls the
 * three fields in unbind.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class JiKaoAdapter$JiKaoHolder$$ViewBinder<T extends JiKaoAdapter.JiKaoHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findOptionalView leaves a field null when its id is missing from the layout, rather than
    // failing the bind.
    view = finder.findOptionalView(source, R.id.tv_title, null);
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findOptionalView(source, R.id.tv_content, null);
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = finder.findOptionalView(source, R.id.tv_start, null);
    target.tv_start = finder.castView(view, R.id.tv_start, "field 'tv_start'");
  }

  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.tv_content = null;
    target.tv_start = null;
  }
}
