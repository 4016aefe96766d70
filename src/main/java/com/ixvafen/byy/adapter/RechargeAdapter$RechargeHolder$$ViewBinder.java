/*
 * Binds and unbinds the six view fields of RechargeAdapter.RechargeHolder. bind looks up each view
 * by id inside the item view and casts it to the field's type, and unbind clears every field
 * again.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class RechargeAdapter$RechargeHolder$$ViewBinder<T extends RechargeAdapter.RechargeHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findOptionalView gives null when the layout has no view with this id, so the field then
    // stays null instead of failing. The text passed to castView names the field in the error
    // raised when the view has another type.
    view = finder.findOptionalView(source, R.id.ll_item, null);
    target.ll_item = finder.castView(view, R.id.ll_item, "field 'll_item'");
    view = finder.findOptionalView(source, R.id.iv_select, null);
    target.iv_select = finder.castView(view, R.id.iv_select, "field 'iv_select'");
    view = finder.findOptionalView(source, R.id.tv_name, null);
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findOptionalView(source, R.id.tv_old_money, null);
    target.tv_old_money = finder.castView(view, R.id.tv_old_money, "field 'tv_old_money'");
    view = finder.findOptionalView(source, R.id.tv_new_money, null);
    target.tv_new_money = finder.castView(view, R.id.tv_new_money, "field 'tv_new_money'");
    view = finder.findOptionalView(source, R.id.tv_time, null);
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
  }

  @Override
  public void unbind(T target) {
    target.ll_item = null;
    target.iv_select = null;
    target.tv_name = null;
    target.tv_old_money = null;
    target.tv_new_money = null;
    target.tv_time = null;
  }
}
