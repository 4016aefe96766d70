/*
 * Looks up the tv_content text view of a SouTiHolder by id, keeping null when the view is absent,
 * and sets the field back to null on unbind.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class SouTiAdapter$SouTiHolder$$ViewBinder<T extends com.ixvafen.byy.adapter.SouTiAdapter.SouTiHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findOptionalView(source, R.id.tv_content, null);
    target.tv_content = (TextView) finder.castView(view, R.id.tv_content, "field 'tv_content'");
  }

  @Override public void unbind(T target) {
    target.tv_content = null;
  }
}
