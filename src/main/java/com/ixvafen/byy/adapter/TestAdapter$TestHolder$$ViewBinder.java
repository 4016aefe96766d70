/*
 * Binds tv_title, tv_content and tv_start of a TestHolder by id, and nulls all three on unbind.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class TestAdapter$TestHolder$$ViewBinder<T extends com.ixvafen.byy.adapter.TestAdapter.TestHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findOptionalView(source, R.id.tv_title, null);
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = (View) finder.findOptionalView(source, R.id.tv_content, null);
    target.tv_content = (TextView) finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = (View) finder.findOptionalView(source, R.id.tv_start, null);
    target.tv_start = (TextView) finder.castView(view, R.id.tv_start, "field 'tv_start'");
  }

  @Override public void unbind(T target) {
    target.tv_title = null;
    target.tv_content = null;
    target.tv_start = null;
  }
}
