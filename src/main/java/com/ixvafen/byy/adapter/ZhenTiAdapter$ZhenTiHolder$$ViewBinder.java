/*
 * Connects the two view fields of a ZhenTiAdapter.ZhenTiHolder, a container and a name text, to
 * the views with matching ids, and clears them. Both are found with findOptionalView, so a layout
 * without an id leaves that field null. unbind sets both fields back to null.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class ZhenTiAdapter$ZhenTiHolder$$ViewBinder<T extends ZhenTiAdapter.ZhenTiHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findOptionalView(source, R.id.ll_shijuan, null);
        target.ll_shijuan = finder.castView(view, R.id.ll_shijuan, "field 'll_shijuan'");
        view = (View) finder.findOptionalView(source, R.id.tv_name, null);
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    }

    @Override public void unbind(T target) {
        target.ll_shijuan = null;
        target.tv_name = null;
    }
}
