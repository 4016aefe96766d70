/*
 * Binds TimeErrorFragment's iv_kong image view on top of the list base class's bindings. The
 * parent binder is called first in both bind and unbind, so the inherited views are handled before
 * iv_kong.
 */
package com.ixvafen.byy.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.RecycleViewFragment$$ViewBinder;

public class TimeErrorFragment$$ViewBinder<T extends TimeErrorFragment> extends RecycleViewFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.iv_kong, "field 'iv_kong'");
    target.iv_kong = finder.castView(view, R.id.iv_kong, "field 'iv_kong'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.iv_kong = null;
  }
}
