/*
 * Connects the two view fields of a XueKeAdapter.XueKeHolder, a name text and an image, to the
 * views with matching ids, and clears them. Both are found with findOptionalView, so a missing id
 * leaves its field null.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class XueKeAdapter$XueKeHolder$$ViewBinder<T extends XueKeAdapter.XueKeHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findOptionalView(source, R.id.tv_name, null);
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = (View) finder.findOptionalView(source, R.id.iv_image, null);
        target.iv_image = finder.castView(view, R.id.iv_image, "field 'iv_image'");
    }

    @Override public void unbind(T target) {
        target.tv_name = null;
        target.iv_image = null;
    }
}
