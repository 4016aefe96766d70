/*
 * Sets the iv_kong field of a JiKaoActivity to the R.id.iv_kong view on bind, and sets it back to
 * null on unbind.
 */
package com.ixvafen.byy.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class JiKaoActivity$$ViewBinder<T extends JiKaoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws with a message naming the field when the activity's layout lacks R.id.iv_kong.
    view = (View) finder.findRequiredView(source, R.id.iv_kong, "field 'iv_kong'");
    target.iv_kong = (ImageView) finder.castView(view, R.id.iv_kong, "field 'iv_kong'");
  }

  @Override public void unbind(T target) {
    target.iv_kong = null;
  }
}
