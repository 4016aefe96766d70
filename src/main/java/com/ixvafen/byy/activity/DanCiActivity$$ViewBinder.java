/*
 * Binds a DanCiActivity's search bar: ll_search and et_search are looked up as required views and
 * stored in the target. iv_del and tv_cancel are looked up only to attach debounced click
 * listeners, and both listeners call message with the clicked view. unbind clears the two stored
 * fields; the click targets have no field to clear.
 */
package com.ixvafen.byy.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class DanCiActivity$$ViewBinder<T extends DanCiActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// View required field
		target.ll_search = finder.castView(finder.<View>findRequiredView(source, R.id.ll_search, "field 'll_search'"), R.id.ll_search, "field 'll_search'");

		// View required field
		target.et_search = finder.castView(finder.<View>findRequiredView(source, R.id.et_search, "field 'et_search'"), R.id.et_search, "field 'et_search'");

		// View required field
		view = finder.<View>findRequiredView(source, R.id.iv_del, "method 'message'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.message(p0);
			}
		});

		// View required field
		view = finder.<View>findRequiredView(source, R.id.tv_cancel, "method 'message'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.message(p0);
			}
		});
	}

	@Override
	public void unbind(T target) {
		target.ll_search = null;
		target.et_search = null;
	}
}
