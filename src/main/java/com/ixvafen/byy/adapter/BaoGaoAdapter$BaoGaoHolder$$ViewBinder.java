/*
 * Looks up the five text views of a BaoGao row by id, casts each to TextView and stores it in
 * BaoGaoHolder; unbind nulls all five so the holder stops holding the row's views. A missing id
 * gives a null field instead of an exception, which matches the @Nullable marks on the holder.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class BaoGaoAdapter$BaoGaoHolder$$ViewBinder<T extends BaoGaoAdapter.BaoGaoHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tv_name, null);
    // The last argument names the field in the error raised when the view found is not a TextView.
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findOptionalView(source, R.id.tv_number, null);
    target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
    view = finder.findOptionalView(source, R.id.tv_time, null);
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findOptionalView(source, R.id.tv_date, null);
    target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findOptionalView(source, R.id.tv_score, null);
    target.tv_score = finder.castView(view, R.id.tv_score, "field 'tv_score'");
  }

  @Override public void unbind(T target) {
    target.tv_name = null;
    target.tv_number = null;
    target.tv_time = null;
    target.tv_date = null;
    target.tv_score = null;
  }
}
