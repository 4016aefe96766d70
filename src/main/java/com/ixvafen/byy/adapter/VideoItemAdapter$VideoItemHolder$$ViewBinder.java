/*
 * Fills a VideoItemHolder's ll_item, tv_title and tv_num fields from a row's views when
 * ButterKnife.bind runs in the holder's constructor. unbind sets all three to null.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

public class VideoItemAdapter$VideoItemHolder$$ViewBinder<T extends VideoItemAdapter.VideoItemHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findOptionalView returns null for a missing id, and castView passes that null on to the
        // @Nullable field.
        view = finder.findOptionalView(source, R.id.ll_item, null);
        target.ll_item = finder.castView(view, R.id.ll_item, "field 'll_item'");
        view = finder.findOptionalView(source, R.id.tv_title, null);
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findOptionalView(source, R.id.tv_num, null);
        target.tv_num = finder.castView(view, R.id.tv_num, "field 'tv_num'");
    }

    @Override public void unbind(T target) {
        target.ll_item = null;
        target.tv_title = null;
        target.tv_num = null;
    }
}
