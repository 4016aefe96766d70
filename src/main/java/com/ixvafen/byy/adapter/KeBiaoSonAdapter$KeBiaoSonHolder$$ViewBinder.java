/*
 * Binds the single tv_name TextView of a KeBiaoSonHolder, leaving it null if the id is missing,
 * and clears it in unbind.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class KeBiaoSonAdapter$KeBiaoSonHolder$$ViewBinder<T extends KeBiaoSonAdapter.KeBiaoSonHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tv_name, null);
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
  }

  @Override
  public void unbind(T target) {
    target.tv_name = null;
  }
}
