/*
 * Looks up five optional views in the item view of a MyJieAdapter row and assigns them to the
 * holder's fields, casting each one to the field's type. unbind nulls the same five fields.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class MyJieAdapter$MyJieHolder$$ViewBinder<T extends MyJieAdapter.MyJieHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findOptionalView yields null instead of failing when the id is absent, which matches the
    // @Nullable fields. A view of the wrong type makes castView fail, with the quoted field name
    // in the message.
    view = finder.findOptionalView(source, R.id.ll_title, null);
    target.ll_title = finder.castView(view, R.id.ll_title, "field 'll_title'");
    view = finder.findOptionalView(source, R.id.iv_shu, null);
    target.iv_shu = finder.castView(view, R.id.iv_shu, "field 'iv_shu'");
    view = finder.findOptionalView(source, R.id.tv_title, null);
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findOptionalView(source, R.id.tv_number, null);
    target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
    view = finder.findOptionalView(source, R.id.iv_more, null);
    target.iv_more = finder.castView(view, R.id.iv_more, "field 'iv_more'");
  }

  @Override public void unbind(T target) {
    target.ll_title = null;
    target.iv_shu = null;
    target.tv_title = null;
    target.tv_number = null;
    target.iv_more = null;
  }
}
