/*
 * Binds a DownLoadActvity's two tab labels and their indicator views. tv_kecheng and tv_kaodian
 * are required views stored in the target, and each also gets a debounced click listener that
 * calls message. view_kecheng and view_kaodian are stored as plain Views without a cast. unbind
 * clears all four fields but leaves the listeners on the views.
 */
package com.ixvafen.byy.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class DownLoadActvity$$ViewBinder<T extends DownLoadActvity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// View required field
		view = finder.<View>findRequiredView(source, R.id.tv_kecheng, "field 'tv_kecheng' and method 'message'");
		target.tv_kecheng = finder.castView(view, R.id.tv_kecheng, "field 'tv_kecheng'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.message(p0);
			}
		});

		// View required field
		view = finder.<View>findRequiredView(source, R.id.tv_kaodian, "field 'tv_kaodian' and method 'message'");
		target.tv_kaodian = finder.castView(view, R.id.tv_kaodian, "field 'tv_kaodian'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.message(p0);
			}
		});

		// View required field
		target.view_kecheng = finder.<View>findRequiredView(source, R.id.view_kecheng, "field 'view_kecheng'");

		// View required field
		target.view_kaodian = finder.<View>findRequiredView(source, R.id.view_kaodian, "field 'view_kaodian'");
	}

	@Override
	public void unbind(T target) {
		target.tv_kecheng = null;
		target.tv_kaodian = null;
		target.view_kecheng = null;
		target.view_kaodian = null;
	}
}
