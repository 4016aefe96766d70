/*
 * Connects the name, arrow and nested list fields of an expandable menu row holder to the views
 * with matching ids in a row, and clears them again. Ids are looked up as optional, so a missing
 * view leaves its field null. unbind nulls all three.
 */
package com.ixvafen.byy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class MenuAdapter$MenuHolder$$ViewBinder<T extends MenuAdapter.MenuHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView casts each found view to its field's type, using the quoted text to describe a
    // mismatch.
    target.tv_name = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.tv_name, null), R.id.tv_name, "field 'tv_name'");
    target.iv_more = (ImageView) finder.castView((View) finder.findOptionalView(source, R.id.iv_more, null), R.id.iv_more, "field 'iv_more'");
    target.recycle_view_menu = (RecyclerView) finder.castView((View) finder.findOptionalView(source, R.id.recycle_view_menu, null), R.id.recycle_view_menu, "field 'recycle_view_menu'");
  }

  @Override
  public void unbind(T target) {
    // After this the holder keeps no references to the row or its nested list.
    target.tv_name = null;
    target.iv_more = null;
    target.recycle_view_menu = null;
  }
}
