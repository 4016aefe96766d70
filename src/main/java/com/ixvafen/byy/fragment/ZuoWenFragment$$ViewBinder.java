/*
 * Wires ZuoWenFragment's twelve layout views into its fields and sends taps on the submit view to
 * its message handler. It implements the binder interface directly, so no parent binder runs
 * first. bind looks each view up by id and casts it to the field's type, and unbind clears the
 * same twelve fields.
 */
package com.ixvafen.byy.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class ZuoWenFragment$$ViewBinder<T extends ZuoWenFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view1;
        // Every lookup is required, so the layout must contain all twelve ids. Otherwise binding
        // throws an error that names the missing field through the description string.
        target.snack_fragment = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.snack_fragment, "field 'snack_fragment'"), R.id.snack_fragment, "field 'snack_fragment'");
        target.tv_title = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.tv_content = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'"), R.id.tv_content, "field 'tv_content'");
        target.et_content = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'et_content'"), R.id.et_content, "field 'et_content'");
        // The submit view is looked up once and reused both for the field cast and for attaching
        // the click listener.
        view1 = finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'message'");
        target.tv_submit = (TextView) finder.castView(view1, R.id.tv_submit, "field 'tv_submit'");
        // The debouncing listener drops taps that follow the first before it re-enables, so a
        // quick double tap reaches message only once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.message(p0);
            }
        });
        target.ll_fanwen = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_fanwen, "field 'll_fanwen'"), R.id.ll_fanwen, "field 'll_fanwen'");
        target.tv_fanwen = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_fanwen, "field 'tv_fanwen'"), R.id.tv_fanwen, "field 'tv_fanwen'");
        target.ll_dati = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_dati, "field 'll_dati'"), R.id.ll_dati, "field 'll_dati'");
        target.tv_zuowen = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_zuowen, "field 'tv_zuowen'"), R.id.tv_zuowen, "field 'tv_zuowen'");
        target.tv_text = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_text, "field 'tv_text'"), R.id.tv_text, "field 'tv_text'");
        target.tv_fan = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_fan, "field 'tv_fan'"), R.id.tv_fan, "field 'tv_fan'");
        target.ll_datiqu = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_datiqu, "field 'll_datiqu'"), R.id.ll_datiqu, "field 'll_datiqu'");
    }

    @Override
    public void unbind(T target) {
        // After these assignments the fragment holds no references to views from the destroyed
        // layout.
        target.snack_fragment = null;
        target.tv_title = null;
        target.tv_content = null;
        target.et_content = null;
        target.tv_submit = null;
        target.ll_fanwen = null;
        target.tv_fanwen = null;
        target.ll_dati = null;
        target.tv_zuowen = null;
        target.tv_text = null;
        target.tv_fan = null;
        target.ll_datiqu = null;
    }
}
