/*
 * Fills a WifiHolder's tv_name and iv_select fields from a row's views when ButterKnife.bind runs
 * in the holder's constructor, and sets them to null on unbind.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class WifiAdapter$WifiHolder$$ViewBinder<T extends WifiAdapter.WifiHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Optional lookups leave a field null when the layout lacks the id.
    view = finder.findOptionalView(source, R.id.tv_name, null);
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findOptionalView(source, R.id.iv_select, null);
    target.iv_select = finder.castView(view, R.id.iv_select, "field 'iv_select'");
  }

  @Override public void unbind(T target) {
    target.tv_name = null;
    target.iv_select = null;
  }
}
