/*
 * Binds the iv_kong image view of a CollectFragment after the parent binder has bound the
 * inherited views, and sets that field back to null on unbind.
 */
package com.ixvafen.byy.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.RecycleViewFragment$$ViewBinder;

public class CollectFragment$$ViewBinder<T extends CollectFragment> extends RecycleViewFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.iv_kong, "field 'iv_kong'");
    target.iv_kong = finder.castView(view, R.id.iv_kong, "field 'iv_kong'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.iv_kong = null;
  }
}
