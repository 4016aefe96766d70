/*
 * Wires an image row into an OpintionAdapter.OpintionHolder. The image view is optional and may
 * stay null. video_del and v_back are required, so a row layout missing either id makes bind
 * throw. v_back is kept as a plain View without a cast, and unbind nulls all three fields.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class OpintionAdapter$OpintionHolder$$ViewBinder<T extends OpintionAdapter.OpintionHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.iv_img, null);
    target.iv_img = finder.castView(view, R.id.iv_img, "field 'iv_img'");
    view = finder.findRequiredView(source, R.id.video_del, "field 'video_del'");
    target.video_del = finder.castView(view, R.id.video_del, "field 'video_del'");
    view = finder.findRequiredView(source, R.id.v_back, "field 'v_back'");
    target.v_back = view;
  }

  @Override public void unbind(T target) {
    target.iv_img = null;
    target.video_del = null;
    target.v_back = null;
  }
}
