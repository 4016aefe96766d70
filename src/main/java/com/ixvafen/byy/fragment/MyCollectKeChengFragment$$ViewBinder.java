/*
 * Binds the ll_kong layout of MyCollectKeChengFragment on top of the views its list base class
 * binds. super.bind runs first so the inherited fields are set, and unbind clears those before
 * ll_kong.
 */
package com.ixvafen.byy.fragment;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.RecycleViewFragment$$ViewBinder;

public class MyCollectKeChengFragment$$ViewBinder<T extends MyCollectKeChengFragment> extends RecycleViewFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    target.ll_kong = finder.castView(finder.findRequiredView(source, R.id.ll_kong, "field 'll_kong'"), R.id.ll_kong, "field 'll_kong'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.ll_kong = null;
  }
}
