/*
 * Binds five fields of HeZuoActivity and attaches two click handlers. tv_cancel is both stored and
 * clickable, while ll_city is only clickable. Both clicks call target.button, which tells them
 * apart by view id. unbind nulls the five fields.
 */
package com.ixvafen.byy.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class HeZuoActivity$$ViewBinder<T extends HeZuoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails when the id is missing from the view tree, and castView fails when the
    // view does not match the field's type.
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tv_city'");
    target.tv_city = finder.castView(view, R.id.tv_city, "field 'tv_city'");
    view = finder.findRequiredView(source, R.id.et_searchsss, "field 'et_searchsss'");
    target.et_searchsss = finder.castView(view, R.id.et_searchsss, "field 'et_searchsss'");
    // The message names both the field and the method, because this one view serves both bindings.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'button'");
    target.tv_cancel = finder.castView(view, R.id.tv_cancel, "field 'tv_cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button(p0);
      }
    });
    // recycle_view and iv_kong are stored but receive no listener here; the activity fills and
    // shows them once results arrive.
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycle_view'");
    target.recycle_view = finder.castView(view, R.id.recycle_view, "field 'recycle_view'");
    view = finder.findRequiredView(source, R.id.iv_kong, "field 'iv_kong'");
    target.iv_kong = finder.castView(view, R.id.iv_kong, "field 'iv_kong'");
    // ll_city is not kept in a field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_city, "method 'button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tv_city = null;
    target.et_searchsss = null;
    target.tv_cancel = null;
    target.recycle_view = null;
    target.iv_kong = null;
  }
}
