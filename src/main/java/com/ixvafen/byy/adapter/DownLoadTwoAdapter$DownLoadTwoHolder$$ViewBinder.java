/*
 * Fills six view fields of a DownLoadTwoHolder from its item view: the MyRecyclerViewItem
 * container, the content layout, the hot badge layout, the title, the image and the tv_del text.
 * On unbind it sets all six back to null.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;
import com.ixvafen.byy.widget.MyRecyclerViewItem;

public class DownLoadTwoAdapter$DownLoadTwoHolder$$ViewBinder<T extends DownLoadTwoAdapter.DownLoadTwoHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is optional, so a layout missing one of these ids leaves that field null instead
    // of throwing. The quoted string names the field in ButterKnife's cast error message.
    view = finder.findOptionalView(source, R.id.scroll_item, null);
    target.scroll_item = finder.castView(view, R.id.scroll_item, "field 'scroll_item'");
    view = finder.findOptionalView(source, R.id.content_layout, null);
    target.content_layout = finder.castView(view, R.id.content_layout, "field 'content_layout'");
    view = finder.findOptionalView(source, R.id.layout_hot, null);
    target.layout_hot = finder.castView(view, R.id.layout_hot, "field 'layout_hot'");
    view = finder.findOptionalView(source, R.id.tv_title, null);
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findOptionalView(source, R.id.iv_image, null);
    target.iv_image = finder.castView(view, R.id.iv_image, "field 'iv_image'");
    view = finder.findOptionalView(source, R.id.tv_del, null);
    target.tv_del = finder.castView(view, R.id.tv_del, "field 'tv_del'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same six fields that bind filled, so the holder drops its references to the old
    // layout's views.
    target.scroll_item = null;
    target.content_layout = null;
    target.layout_hot = null;
    target.tv_title = null;
    target.iv_image = null;
    target.tv_del = null;
  }
}
