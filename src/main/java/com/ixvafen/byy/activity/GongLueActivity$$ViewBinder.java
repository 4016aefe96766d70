/*
 * Binds six view fields of GongLueActivity. Each view is looked up by id as a required view and
 * cast to the field's declared type; no click handlers are attached. unbind nulls all six fields
 * so the activity no longer references the views.
 */
package com.ixvafen.byy.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class GongLueActivity$$ViewBinder<T extends GongLueActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, and castView fails when the view is not of
    // the field's type (for example, ll_head must be a LinearLayout).
    view = finder.findRequiredView(source, R.id.ll_head, "field 'll_head'");
    target.ll_head = finder.castView(view, R.id.ll_head, "field 'll_head'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'iv_head'");
    target.iv_head = finder.castView(view, R.id.iv_head, "field 'iv_head'");
    view = finder.findRequiredView(source, R.id.pb_jindu, "field 'pb_jindu'");
    target.pb_jindu = finder.castView(view, R.id.pb_jindu, "field 'pb_jindu'");
    view = finder.findRequiredView(source, R.id.tv_dengji, "field 'tv_dengji'");
    target.tv_dengji = finder.castView(view, R.id.tv_dengji, "field 'tv_dengji'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.iv_backs, "field 'iv_backs'");
    target.iv_backs = finder.castView(view, R.id.iv_backs, "field 'iv_backs'");
  }

  @Override
  public void unbind(T target) {
    target.ll_head = null;
    target.iv_head = null;
    target.pb_jindu = null;
    target.tv_dengji = null;
    target.tv_name = null;
    target.iv_backs = null;
  }
}
