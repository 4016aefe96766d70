/*
 * Connects the five view fields of a course row holder to the views with matching ids in a row,
 * and clears them again. bind looks each id up as optional, so an id absent from the layout leaves
 * its field null instead of failing. unbind sets the same fields back to null.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class KeChengAdapter$KeChengHolder$$ViewBinder<T extends KeChengAdapter.KeChengHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The null passed as the failure text matches the @Nullable fields. castView casts the found
    // view to the field's type and uses the quoted field text to describe a mismatch.
    target.tv_name = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.tv_name, null), R.id.tv_name, "field 'tv_name'");
    target.ll_tiku = (LinearLayout) finder.castView((View) finder.findOptionalView(source, R.id.ll_tiku, null), R.id.ll_tiku, "field 'll_tiku'");
    target.iv_tiku = (ImageView) finder.castView((View) finder.findOptionalView(source, R.id.iv_tiku, null), R.id.iv_tiku, "field 'iv_tiku'");
    target.ll_shipin = (LinearLayout) finder.castView((View) finder.findOptionalView(source, R.id.ll_shipin, null), R.id.ll_shipin, "field 'll_shipin'");
    target.iv_shipin = (ImageView) finder.castView((View) finder.findOptionalView(source, R.id.iv_shipin, null), R.id.iv_shipin, "field 'iv_shipin'");
  }

  /**
   * Drops every reference bind set, so the holder keeps no row views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.tv_name = null;
    target.ll_tiku = null;
    target.iv_tiku = null;
    target.ll_shipin = null;
    target.iv_shipin = null;
  }
}
