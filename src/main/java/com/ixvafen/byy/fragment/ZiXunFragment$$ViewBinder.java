/*
 * Wires ZiXunFragment's layout views into its fields and routes taps on three of them to its
 * message handler. bind first lets the parent binder fill the inherited fields. It then looks up
 * each view by id, casts it to the field's type, and attaches click listeners where needed. unbind
 * clears the parent's fields first, then the same six fields set here.
 */
package com.ixvafen.byy.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.RecycleViewFragment$$ViewBinder;

public class ZiXunFragment$$ViewBinder<T extends ZiXunFragment> extends RecycleViewFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // goes into the error message, so a layout without this view fails when it is bound rather
        // than later.
        view = finder.findRequiredView(source, R.id.ll_qiehuan, "field 'll_qiehuan' and method 'message'");
        target.ll_qiehuan = (LinearLayout) finder.castView(view, R.id.ll_qiehuan, "field 'll_qiehuan'");
        // DebouncingOnClickListener ignores further clicks until it re-enables, so a quick double
        // tap opens the next screen once, not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.message(p0);
            }
        });
        target.iv_kong = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_kong, "field 'iv_kong'"), R.id.iv_kong, "field 'iv_kong'");
        target.ll_menu = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_menu, "field 'll_menu'"), R.id.ll_menu, "field 'll_menu'");
        target.iv_menu = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_menu, "field 'iv_menu'"), R.id.iv_menu, "field 'iv_menu'");
        view = finder.findRequiredView(source, R.id.iv_notice, "field 'iv_notice' and method 'message'");
        target.iv_notice = (ImageView) finder.castView(view, R.id.iv_notice, "field 'iv_notice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.message(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'message'");
        target.iv_search = (ImageView) finder.castView(view, R.id.iv_search, "field 'iv_search'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.message(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.ll_qiehuan = null;
        target.iv_kong = null;
        target.ll_menu = null;
        target.iv_menu = null;
        target.iv_notice = null;
        target.iv_search = null;
    }
}
