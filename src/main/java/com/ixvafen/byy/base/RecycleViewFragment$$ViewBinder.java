/*
 * ButterKnife binder: it finds the required view with id recycle_view in the source and casts it
 * into the target's recyclerView field. unbind sets that field back to null.
 */
package com.ixvafen.byy.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class RecycleViewFragment$$ViewBinder<T extends RecycleViewFragment> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.recycle_view, "field 'recyclerView'");
		target.recyclerView = finder.castView(view, R.id.recycle_view, "field 'recyclerView'");
	}

	@Override
	public void unbind(T target) {
		target.recyclerView = null;
	}

}
