/*
 * Fills the tv_name and tv_test fields of a MyKeBiaoHolder from the row view with ButterKnife's
 * Finder, leaving a field null when its id is not in the layout. unbind sets both fields back to
 * null.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class MyKeBiaoAdapter$MyKeBiaoHolder$$ViewBinder<T extends MyKeBiaoAdapter.MyKeBiaoHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tv_name, null);
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findOptionalView(source, R.id.tv_test, null);
    target.tv_test = finder.castView(view, R.id.tv_test, "field 'tv_test'");
  }

  @Override public void unbind(T target) {
    target.tv_name = null;
    target.tv_test = null;
  }
}
