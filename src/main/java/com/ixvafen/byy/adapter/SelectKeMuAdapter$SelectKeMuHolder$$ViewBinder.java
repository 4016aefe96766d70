/*
 * Binds SelectKeMuHolder's iv_shu, tv_title and tv_number fields by id from the item view and
 * clears them in unbind. Each lookup is optional, so a missing view leaves its field null rather
 * than throwing. A view of the wrong type fails in castView, with the field name in the message.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class SelectKeMuAdapter$SelectKeMuHolder$$ViewBinder<T extends SelectKeMuAdapter.SelectKeMuHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.iv_shu, null);
    target.iv_shu = finder.castView(view, R.id.iv_shu, "field 'iv_shu'");
    view = finder.findOptionalView(source, R.id.tv_title, null);
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findOptionalView(source, R.id.tv_number, null);
    target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
  }

  @Override
  public void unbind(T target) {
    target.iv_shu = null;
    target.tv_title = null;
    target.tv_number = null;
  }
}
