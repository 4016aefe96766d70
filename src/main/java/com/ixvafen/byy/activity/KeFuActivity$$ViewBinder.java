/*
 * Connects a KeFuActivity to its inflated layout. bind looks up the list and header views by id
 * and stores them in the activity's fields. It then attaches a click listener to each of four
 * views, and every listener forwards to the activity's message method, which dispatches on the
 * clicked view's id. unbind clears only the two view fields and leaves the listeners on their
 * views.
 */
package com.ixvafen.byy.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class KeFuActivity$$ViewBinder<T extends KeFuActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is not in the layout, and the quoted text names what
        // was being bound. So every id used here must exist in the activity's layout.
        view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycle_view'");
        target.recycle_view = finder.castView(view, R.id.recycle_view, "field 'recycle_view'");
        view = finder.findRequiredView(source, R.id.tv_heads, "field 'tv_heads'");
        target.tv_heads = finder.castView(view, R.id.tv_heads, "field 'tv_heads'");
        view = finder.findRequiredView(source, R.id.iv_backs, "method 'message'");
        // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a fast
        // double tap does not run message twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.message(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_opinion, "method 'message'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.message(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_kefu, "method 'message'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.message(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_call, "method 'message'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.message(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.recycle_view = null;
        target.tv_heads = null;
    }
}
