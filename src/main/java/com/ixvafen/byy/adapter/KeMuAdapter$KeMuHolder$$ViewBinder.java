/*
 * Connects the title, count and two image fields of a subject row holder to the views with
 * matching ids in a row, and clears them again. Each id is looked up as optional, so a view
 * missing from the layout leaves its field null. unbind sets all four fields back to null.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class KeMuAdapter$KeMuHolder$$ViewBinder<T extends KeMuAdapter.KeMuHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView casts the found view to the field's type, using the quoted text to describe a
    // mismatch.
    target.tv_title = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.tv_title, null), R.id.tv_title, "field 'tv_title'");
    target.tv_number = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.tv_number, null), R.id.tv_number, "field 'tv_number'");
    target.iv_more = (ImageView) finder.castView((View) finder.findOptionalView(source, R.id.iv_more, null), R.id.iv_more, "field 'iv_more'");
    target.iv_select = (ImageView) finder.castView((View) finder.findOptionalView(source, R.id.iv_select, null), R.id.iv_select, "field 'iv_select'");
  }

  @Override
  public void unbind(T target) {
    // The holder keeps no references to row views after this.
    target.tv_title = null;
    target.tv_number = null;
    target.iv_more = null;
    target.iv_select = null;
  }
}
