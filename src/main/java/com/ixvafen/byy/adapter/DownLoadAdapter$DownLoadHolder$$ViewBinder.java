/*
 * Fills the hot badge layout, title and image fields of a DownLoadHolder from its item view when
 * bound, and clears all three on unbind.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class DownLoadAdapter$DownLoadHolder$$ViewBinder<T extends DownLoadAdapter.DownLoadHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is optional, so a layout missing one of these ids leaves that field null instead
    // of throwing.
    view = finder.findOptionalView(source, R.id.layout_hot, null);
    target.layout_hot = finder.castView(view, R.id.layout_hot, "field 'layout_hot'");
    view = finder.findOptionalView(source, R.id.tv_title, null);
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findOptionalView(source, R.id.iv_image, null);
    target.iv_image = finder.castView(view, R.id.iv_image, "field 'iv_image'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field means the holder no longer refers to views from the layout it was bound
    // to.
    target.layout_hot = null;
    target.tv_title = null;
    target.iv_image = null;
  }
}
