/*
 * Connects MyKeChengFragment's five views and its tv_buy click handler to the inflated layout,
 * after the base RecycleViewFragment binder has bound the inherited fields. unbind later drops
 * those references.
 */
package com.ixvafen.byy.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.RecycleViewFragment$$ViewBinder;

public class MyKeChengFragment$$ViewBinder<T extends MyKeChengFragment> extends RecycleViewFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binds the fields RecycleViewFragment declares before the subclass's own views
    // are looked up.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the layout lacks the id, so every view listed here must exist in
    // the fragment's layout.
    view = finder.findRequiredView(source, R.id.ll_kong, "field 'll_kong'");
    target.ll_kong = finder.castView(view, R.id.ll_kong, "field 'll_kong'");
    view = finder.findRequiredView(source, R.id.ll_date, "field 'll_date'");
    target.ll_date = finder.castView(view, R.id.ll_date, "field 'll_date'");
    view = finder.findRequiredView(source, R.id.ll_zuijin, "field 'll_zuijin'");
    target.ll_zuijin = finder.castView(view, R.id.ll_zuijin, "field 'll_zuijin'");
    view = finder.findRequiredView(source, R.id.recycle_view_near, "field 'recycle_view_near'");
    target.recycle_view_near = finder.castView(view, R.id.recycle_view_near, "field 'recycle_view_near'");
    // A single lookup serves both the tv_buy field and the click binding to button(), so the
    // listener is set on the same view that is stored.
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'button'");
    target.tv_buy = finder.castView(view, R.id.tv_buy, "field 'tv_buy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.button(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.ll_kong = null;
    target.ll_date = null;
    target.ll_zuijin = null;
    target.recycle_view_near = null;
    target.tv_buy = null;
  }
}
