/*
 * Binds the iv_kong ImageView of a KeMuFragment after the parent binder's views and nulls it on
 * unbind; findRequiredView fails when the layout lacks that id.
 */
package com.ixvafen.byy.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.RecycleViewFragment$$ViewBinder;

public class KeMuFragment$$ViewBinder<T extends KeMuFragment> extends RecycleViewFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
        target.iv_kong = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_kong, "field 'iv_kong'"), R.id.iv_kong, "field 'iv_kong'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Clearing the field after the parent unbind drops the fragment's reference to the view.
        target.iv_kong = null;
    }
}
