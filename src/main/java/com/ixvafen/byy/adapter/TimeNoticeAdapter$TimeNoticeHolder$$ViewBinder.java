/*
 * Copies the views with ids tv_name and iv_open from a row into a TimeNoticeHolder's fields when
 * ButterKnife.bind runs in the holder's constructor, and clears them on unbind.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class TimeNoticeAdapter$TimeNoticeHolder$$ViewBinder<T extends TimeNoticeAdapter.TimeNoticeHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The lookup is optional, so a layout without this id leaves the field null instead of
        // throwing, matching the @Nullable fields.
        view = finder.findOptionalView(source, R.id.tv_name, null);
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findOptionalView(source, R.id.iv_open, null);
        target.iv_open = finder.castView(view, R.id.iv_open, "field 'iv_open'");
    }

    @Override public void unbind(T target) {
        target.tv_name = null;
        target.iv_open = null;
    }
}
