/*
 * Connects tv_title, iv_more and ll_item of a MyTiKuHolder to views found in the row. Each lookup
 * is optional, so a missing id leaves the field null, and castView converts each view to the
 * field's declared type.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class MyTiKuAdapter$MyTiKuHolder$$ViewBinder<T extends MyTiKuAdapter.MyTiKuHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tv_title, null);
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findOptionalView(source, R.id.iv_more, null);
    target.iv_more = finder.castView(view, R.id.iv_more, "field 'iv_more'");
    view = finder.findOptionalView(source, R.id.ll_item, null);
    target.ll_item = finder.castView(view, R.id.ll_item, "field 'll_item'");
  }

  /**
   * Undoes bind by nulling the three fields, which releases the row's views.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
    target.iv_more = null;
    target.ll_item = null;
  }
}
