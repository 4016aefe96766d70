/*
 * Connects the title, content and start text fields of a list row holder to the views with
 * matching ids in a row, and clears them again. Ids are looked up as optional, so a missing view
 * leaves its field null; unbind nulls all three.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class LNAdapter$LNHolder$$ViewBinder<T extends LNAdapter.LNHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView casts the found view to TextView, using the quoted text to describe a mismatch.
    target.tv_title = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.tv_title, null), R.id.tv_title, "field 'tv_title'");
    target.tv_content = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.tv_content, null), R.id.tv_content, "field 'tv_content'");
    target.tv_start = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.tv_start, null), R.id.tv_start, "field 'tv_start'");
  }

  @Override
  public void unbind(T target) {
    // Leaves the holder with no references to the row's views.
    target.tv_title = null;
    target.tv_content = null;
    target.tv_start = null;
  }
}
