/*
 * Binds YiCuoActivity's iv_kong image view by id, failing if the layout lacks it. unbind clears
 * the reference again.
 */
package com.ixvafen.byy.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class YiCuoActivity$$ViewBinder<T extends YiCuoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.iv_kong = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_kong, "field 'iv_kong'"), R.id.iv_kong, "field 'iv_kong'");
  }

  @Override
  public void unbind(T target) {
    target.iv_kong = null;
  }
}
