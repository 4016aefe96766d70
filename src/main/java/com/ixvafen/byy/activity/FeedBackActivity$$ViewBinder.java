/*
 * Connects a FeedBackActivity to its feedback layout. bind looks up each view by id in source and
 * stores the six category labels and the description field in the target's fields. It gives the
 * six labels and the submit button a debounced click listener, and every listener calls
 * target.message with the clicked view. unbind clears the seven view fields; the listeners stay
 * attached to the views.
 */
package com.ixvafen.byy.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming this description if the layout has no view
        // with this id, so a renamed id shows up when the screen binds rather than later as a null
        // field.
        view = finder.findRequiredView(source, R.id.tv_cuobiezi, "field 'tv_cuobiezi' and method 'message'");
        target.tv_cuobiezi = finder.castView(view, R.id.tv_cuobiezi, "field 'tv_cuobiezi'");
        // DebouncingOnClickListener ignores further clicks that arrive before the next frame, so a
        // double tap does not toggle a label twice or submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.message(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_daan, "field 'tv_daan' and method 'message'");
        target.tv_daan = finder.castView(view, R.id.tv_daan, "field 'tv_daan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.message(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_timu, "field 'tv_timu' and method 'message'");
        target.tv_timu = finder.castView(view, R.id.tv_timu, "field 'tv_timu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.message(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_tupian, "field 'tv_tupian' and method 'message'");
        target.tv_tupian = finder.castView(view, R.id.tv_tupian, "field 'tv_tupian'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.message(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_jiexi, "field 'tv_jiexi' and method 'message'");
        target.tv_jiexi = finder.castView(view, R.id.tv_jiexi, "field 'tv_jiexi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.message(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_qita, "field 'tv_qita' and method 'message'");
        target.tv_qita = finder.castView(view, R.id.tv_qita, "field 'tv_qita'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.message(p0);
            }
        });
        // The description field gets no listener; message only reads its text when submit is
        // pressed.
        target.et_miaoshu = finder.castView(finder.findRequiredView(source, R.id.et_miaoshu, "field 'et_miaoshu'"), R.id.et_miaoshu, "field 'et_miaoshu'");
        // The submit button is not stored in a field; its id reaches message only through this
        // listener.
        view = finder.findRequiredView(source, R.id.tv_submit, "method 'message'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.message(p0);
            }
        });
    }

    /**
     * Sets only the fields to null. Any later use of them from the activity, such as a delayed
     * callback, would hit a null field.
     */
    @Override
    public void unbind(T target) {
        target.tv_cuobiezi = null;
        target.tv_daan = null;
        target.tv_timu = null;
        target.tv_tupian = null;
        target.tv_jiexi = null;
        target.tv_qita = null;
        target.et_miaoshu = null;
    }
}
