/*
 * Binds the views of SelectProduceActivity. tv_sure is both a field and a debounced click target
 * that calls target.message, while fl_content and iv_kong are fields only; unbind clears all
 * three.
 */
package com.ixvafen.byy.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class SelectProduceActivity$$ViewBinder<T extends SelectProduceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A single required lookup supplies both the tv_sure field and its listener, and it throws if
    // the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'message'");
    target.tv_sure = finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    // These two views get no listeners; the activity hands them to its presenter.
    target.fl_content = finder.castView(finder.findRequiredView(source, R.id.fl_content, "field 'fl_content'"), R.id.fl_content, "field 'fl_content'");
    target.iv_kong = finder.castView(finder.findRequiredView(source, R.id.iv_kong, "field 'iv_kong'"), R.id.iv_kong, "field 'iv_kong'");
  }

  @Override
  public void unbind(T target) {
    // Clears only the fields; the listener on tv_sure is left in place.
    target.tv_sure = null;
    target.fl_content = null;
    target.iv_kong = null;
  }
}
