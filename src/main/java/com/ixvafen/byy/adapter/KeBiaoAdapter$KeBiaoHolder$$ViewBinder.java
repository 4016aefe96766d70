/*
 * Binds the title TextView and the nested RecyclerView of a KeBiaoHolder from the row layout, and
 * nulls both in unbind.
 */
package com.ixvafen.byy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class KeBiaoAdapter$KeBiaoHolder$$ViewBinder<T extends KeBiaoAdapter.KeBiaoHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tv_title, null);
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findOptionalView(source, R.id.recycle_view_kebiao, null);
    // The RecyclerView type argument fixes castView's return type; a view of another type under
    // this id fails with a message naming the field.
    target.recycle_view_kebiao = finder.<RecyclerView>castView(view, R.id.recycle_view_kebiao, "field 'recycle_view_kebiao'");
  }

  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.recycle_view_kebiao = null;
  }
}
