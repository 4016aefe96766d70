/*
 * Wires a PDF row's name, type and more-icon views into a PdfAdapter.PdfHolder and clears them on
 * unbind. Each of the three ids is looked up optionally in the source row and cast to the field's
 * type, so a missing id leaves that field null. unbind sets all three back to null.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class PdfAdapter$PdfHolder$$ViewBinder<T extends PdfAdapter.PdfHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tv_name, null);
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findOptionalView(source, R.id.tv_type, null);
    target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
    view = finder.findOptionalView(source, R.id.iv_more, null);
    target.iv_more = finder.castView(view, R.id.iv_more, "field 'iv_more'");
  }

  @Override public void unbind(T target) {
    target.tv_name = null;
    target.tv_type = null;
    target.iv_more = null;
  }
}
