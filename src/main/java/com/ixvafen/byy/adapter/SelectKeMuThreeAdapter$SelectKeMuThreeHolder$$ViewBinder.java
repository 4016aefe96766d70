/*
 * Looks up the five row views of a SelectKeMuThreeHolder by resource id, stores them in its
 * fields, and clears them again on unbind. Each lookup is optional, so an id missing from the
 * inflated layout leaves that field null instead of failing.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class SelectKeMuThreeAdapter$SelectKeMuThreeHolder$$ViewBinder<T extends com.ixvafen.byy.adapter.SelectKeMuThreeAdapter.SelectKeMuThreeHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findOptionalView(source, R.id.ll_title, null);
    target.ll_title = (LinearLayout) finder.castView(view, R.id.ll_title, "field 'll_title'");
    view = (View) finder.findOptionalView(source, R.id.iv_shu, null);
    target.iv_shu = (ImageView) finder.castView(view, R.id.iv_shu, "field 'iv_shu'");
    view = (View) finder.findOptionalView(source, R.id.tv_title, null);
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = (View) finder.findOptionalView(source, R.id.tv_number, null);
    target.tv_number = (TextView) finder.castView(view, R.id.tv_number, "field 'tv_number'");
    view = (View) finder.findOptionalView(source, R.id.iv_more, null);
    target.iv_more = (ImageView) finder.castView(view, R.id.iv_more, "field 'iv_more'");
  }

  /**
   * Nulling the fields drops the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.ll_title = null;
    target.iv_shu = null;
    target.tv_title = null;
    target.tv_number = null;
    target.iv_more = null;
  }
}
