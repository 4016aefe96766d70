/*
 * Binds the required submit view of a DaTiKaActivity into tv_submit and routes its clicks to
 * button through a debouncing listener, which ignores rapid repeat taps; unbind clears the field
 * but leaves the listener on the view.
 */
package com.ixvafen.byy.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class DaTiKaActivity$$ViewBinder<T extends DaTiKaActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// View required field
		view = finder.<View>findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'button'");
		target.tv_submit = finder.castView(view, R.id.tv_submit, "field 'tv_submit'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.button(p0);
			}
		});
	}

	@Override
	public void unbind(T target) {
		target.tv_submit = null;
	}
}
