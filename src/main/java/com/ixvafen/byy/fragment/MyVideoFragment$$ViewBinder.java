/*
 * Binds MyVideoFragment's ll_kong container after the base binder and sends tv_buy clicks to
 * message(), using the same ids as the MyTiKuFragment binder; unbind clears only ll_kong.
 */
package com.ixvafen.byy.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.RecycleViewFragment$$ViewBinder;

public class MyVideoFragment$$ViewBinder<T extends MyVideoFragment> extends RecycleViewFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.ll_kong, "field 'll_kong'");
    target.ll_kong = finder.castView(view, R.id.ll_kong, "field 'll_kong'");
    // findRequiredView throws if tv_buy is missing, although only its click listener is kept and
    // no field stores it.
    view = finder.findRequiredView(source, R.id.tv_buy, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.message(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.ll_kong = null;
  }
}
