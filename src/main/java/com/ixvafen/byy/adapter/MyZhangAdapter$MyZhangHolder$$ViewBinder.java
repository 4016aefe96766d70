/*
 * Assigns iv_shu, tv_title and tv_number of a MyZhangHolder from views found by id in the row. A
 * lookup whose id is missing leaves its field null, and unbind resets those three fields.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class MyZhangAdapter$MyZhangHolder$$ViewBinder<T extends MyZhangAdapter.MyZhangHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The string given to castView names the field in the error raised when a view has the wrong
    // type.
    view = finder.findOptionalView(source, R.id.iv_shu, null);
    target.iv_shu = finder.castView(view, R.id.iv_shu, "field 'iv_shu'");
    view = finder.findOptionalView(source, R.id.tv_title, null);
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findOptionalView(source, R.id.tv_number, null);
    target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
  }

  @Override public void unbind(T target) {
    target.iv_shu = null;
    target.tv_title = null;
    target.tv_number = null;
  }
}
