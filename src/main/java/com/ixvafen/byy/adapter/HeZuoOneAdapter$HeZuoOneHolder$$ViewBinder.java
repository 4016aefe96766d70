/*
 * Binds the ll_item, tv_name and iv_image fields of a HeZuoOneAdapter.HeZuoOneHolder to the views
 * with those ids. A field stays null when its id is absent, and unbind nulls all three.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class HeZuoOneAdapter$HeZuoOneHolder$$ViewBinder<T extends HeZuoOneAdapter.HeZuoOneHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.ll_item, null);
    target.ll_item = finder.castView(view, R.id.ll_item, "field 'll_item'");
    view = finder.findOptionalView(source, R.id.tv_name, null);
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findOptionalView(source, R.id.iv_image, null);
    target.iv_image = finder.castView(view, R.id.iv_image, "field 'iv_image'");
  }

  @Override public void unbind(T target) {
    target.ll_item = null;
    target.tv_name = null;
    target.iv_image = null;
  }
}
