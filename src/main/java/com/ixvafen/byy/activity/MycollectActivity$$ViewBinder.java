/*
 * Binds the iv_kong field of MycollectActivity to the view with id iv_kong through ButterKnife's
 * Finder. findRequiredView fails when that view is missing from the source, and unbind clears the
 * reference again.
 */
package com.ixvafen.byy.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class MycollectActivity$$ViewBinder<T extends MycollectActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.iv_kong = finder.castView((View) finder.findRequiredView(source, R.id.iv_kong, "field 'iv_kong'"), R.id.iv_kong, "field 'iv_kong'");
    }

    @Override
    public void unbind(T target) {
        target.iv_kong = null;
    }
}
