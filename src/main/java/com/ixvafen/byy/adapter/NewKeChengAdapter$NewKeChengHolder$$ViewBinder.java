/*
 * Wires the views of one new-course row into a NewKeChengAdapter.NewKeChengHolder and later clears
 * them. bind looks up each of the seven ids in the row view passed as source and casts the result
 * onto the holder field of the same name. unbind sets the same seven fields back to null.
 */
package com.ixvafen.byy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class NewKeChengAdapter$NewKeChengHolder$$ViewBinder<T extends NewKeChengAdapter.NewKeChengHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is optional. If the row layout lacks one of these ids, that field is left
    // null instead of failing, which is why the holder fields carry @Nullable.
    view = finder.findOptionalView(source, R.id.tv_type, null);
    target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
    view = finder.findOptionalView(source, R.id.tv_title, null);
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findOptionalView(source, R.id.recycle_view, null);
    target.recycle_view = finder.castView(view, R.id.recycle_view, "field 'recycle_view'");
    view = finder.findOptionalView(source, R.id.tv_money, null);
    target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
    view = finder.findOptionalView(source, R.id.tv_old_money, null);
    target.tv_old_money = finder.castView(view, R.id.tv_old_money, "field 'tv_old_money'");
    view = finder.findOptionalView(source, R.id.tv_num, null);
    target.tv_num = finder.castView(view, R.id.tv_num, "field 'tv_num'");
    view = finder.findOptionalView(source, R.id.tv_teacher, null);
    target.tv_teacher = finder.castView(view, R.id.tv_teacher, "field 'tv_teacher'");
  }

  @Override public void unbind(T target) {
    target.tv_type = null;
    target.tv_title = null;
    target.recycle_view = null;
    target.tv_money = null;
    target.tv_old_money = null;
    target.tv_num = null;
    target.tv_teacher = null;
  }
}
