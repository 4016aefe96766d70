/*
 * Binds YingYuActivity's word and phrase text views by id and routes clicks on both ll_danci and
 * ll_duanyu to the activity's message method. findRequiredView fails if a view is absent from the
 * layout. DebouncingOnClickListener drops a second click that arrives before the first has been
 * dispatched. unbind clears only the two text fields, so the click listeners stay on their views.
 */
package com.ixvafen.byy.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class YingYuActivity$$ViewBinder<T extends YingYuActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.tv_danci = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_danci, "field 'tv_danci'"), R.id.tv_danci, "field 'tv_danci'");
    target.tv_duanyu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_duanyu, "field 'tv_duanyu'"), R.id.tv_duanyu, "field 'tv_duanyu'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.ll_danci, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.message(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_duanyu, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.message(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tv_danci = null;
    target.tv_duanyu = null;
  }
}
