/*
 * Connects MyErrorActivity to its inflated layout. It looks up five required views by id, stores
 * each in the activity's field, and sends taps on the back icon and both tab labels to the
 * activity's single message method. unbind clears the same five fields so the activity no longer
 * holds any view. The activity's fields and click handling only work after bind has run.
 */
package com.ixvafen.byy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class MyErrorActivity$$ViewBinder<T extends MyErrorActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout has no view with this id; the description string names
    // the field and method in that failure.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'message'");
    target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
    // ButterKnife's debouncing listener drops a second tap that arrives before the first one has
    // been handled, so message does not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'message'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_kemu, "field 'tv_kemu' and method 'message'");
    target.tv_kemu = finder.castView(view, R.id.tv_kemu, "field 'tv_kemu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    // The two indicator views are plain View fields, so they need no cast, and they get no click
    // listener.
    view = finder.findRequiredView(source, R.id.view_time, "field 'view_time'");
    target.view_time = view;
    view = finder.findRequiredView(source, R.id.view_kemu, "field 'view_kemu'");
    target.view_kemu = view;
  }

  @Override
  public void unbind(T target) {
    target.iv_back = null;
    target.tv_time = null;
    target.tv_kemu = null;
    target.view_time = null;
    target.view_kemu = null;
  }
}
