/*
 * Wires the two required views of a DaPeiActivity from its layout: bind looks up recycle_view and
 * iv_kong by id, casts them into the target's fields and fails if either is absent, while unbind
 * clears both references.
 */
package com.ixvafen.byy.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class DaPeiActivity$$ViewBinder<T extends DaPeiActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// View required field
		target.recycle_view = finder.castView(finder.<View>findRequiredView(source, R.id.recycle_view, "field 'recycle_view'"), R.id.recycle_view, "field 'recycle_view'");

		// View required field
		target.iv_kong = finder.castView(finder.<View>findRequiredView(source, R.id.iv_kong, "field 'iv_kong'"), R.id.iv_kong, "field 'iv_kong'");
	}

	@Override
	public void unbind(T target) {
		target.recycle_view = null;
		target.iv_kong = null;
	}
}
