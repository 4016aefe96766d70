/*
 * Connects the name, type and arrow fields of a video menu row holder to the views with matching
 * ids in a row, and clears them again. Ids are looked up as optional, so a missing view leaves its
 * field null; unbind nulls all three.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class KeChengMenuTwoAdapter$KeChengMenuTwoHolder$$ViewBinder<T extends KeChengMenuTwoAdapter.KeChengMenuTwoHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView casts to the field's type, using the quoted text to describe a mismatch.
    target.tv_name = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.tv_name, null), R.id.tv_name, "field 'tv_name'");
    target.tv_type = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.tv_type, null), R.id.tv_type, "field 'tv_type'");
    target.iv_more = (ImageView) finder.castView((View) finder.findOptionalView(source, R.id.iv_more, null), R.id.iv_more, "field 'iv_more'");
  }

  @Override
  public void unbind(T target) {
    // Leaves the holder with no references to the row's views.
    target.tv_name = null;
    target.tv_type = null;
    target.iv_more = null;
  }
}
