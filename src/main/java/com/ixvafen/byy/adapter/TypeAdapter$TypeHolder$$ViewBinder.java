/*
 * Fills a TypeHolder's tv_title, iv_more and ll_item fields from a row's views when
 * ButterKnife.bind runs in the holder's constructor. unbind sets all three back to null so the
 * holder stops referencing the row's views.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class TypeAdapter$TypeHolder$$ViewBinder<T extends TypeAdapter.TypeHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is optional, so a missing id gives a null field rather than an exception.
        view = finder.findOptionalView(source, R.id.tv_title, null);
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findOptionalView(source, R.id.iv_more, null);
        target.iv_more = finder.castView(view, R.id.iv_more, "field 'iv_more'");
        view = finder.findOptionalView(source, R.id.ll_item, null);
        target.ll_item = finder.castView(view, R.id.ll_item, "field 'll_item'");
    }

    @Override public void unbind(T target) {
        target.tv_title = null;
        target.iv_more = null;
        target.ll_item = null;
    }
}
