/*
 * Binds TestActivity's iv_kong image view on bind, failing if the id is missing from the layout,
 * and sets the field back to null on unbind.
 */
package com.ixvafen.byy.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

@SuppressWarnings("unchecked")
public class TestActivity$$ViewBinder<T extends TestActivity> implements ButterKnife.ViewBinder<T> {

    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.iv_kong = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_kong, "field 'iv_kong'"), R.id.iv_kong, "field 'iv_kong'");
    }

    public void unbind(T target) {
        target.iv_kong = null;
    }
}
