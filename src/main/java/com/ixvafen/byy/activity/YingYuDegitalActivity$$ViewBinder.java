/*
 * Binds YingYuDegitalActivity's ViewPager and bottom bar layout by id, failing if either is absent
 * from the layout. unbind clears both references so the activity no longer holds the views.
 */
package com.ixvafen.byy.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class YingYuDegitalActivity$$ViewBinder<T extends YingYuDegitalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.container = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'");
    target.ll_di = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_di, "field 'll_di'"), R.id.ll_di, "field 'll_di'");
  }

  @Override
  public void unbind(T target) {
    target.container = null;
    target.ll_di = null;
  }
}
