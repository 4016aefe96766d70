/*
 * Binds the views of a course-video screen to the matching fields of a NewVideoActivity and wires
 * its click handlers, in the generated-binder style of the ButterKnife library. bind() looks up
 * each required view in the given source and casts it to the target field's type. Three views
 * (tv_buy, iv_back and iv_col) also get a debouncing click listener that forwards to the target's
 * message(View) method, which tells them apart by view id. unbind() sets each stored field back to
 * null so the activity drops its view references, and leaves the click listeners in place.
 */
package com.ixvafen.byy.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

/**
 * Each findRequiredView call fails with an error containing its description string when the id is
 * missing from the layout, so a layout that drops any of these ids fails at bind time instead of
 * leaving a null field.
 */
public class NewVideoActivity$$ViewBinder<T extends NewVideoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_fanhui, "field 'iv_fanhui'");
        target.iv_fanhui = finder.castView(view, R.id.iv_fanhui, "field 'iv_fanhui'");
        view = finder.findRequiredView(source, R.id.iv_shares, "field 'iv_shares'");
        target.iv_shares = finder.castView(view, R.id.iv_shares, "field 'iv_shares'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_keshi, "field 'tv_keshi'");
        target.tv_keshi = finder.castView(view, R.id.tv_keshi, "field 'tv_keshi'");
        view = finder.findRequiredView(source, R.id.ll_fuwu, "field 'll_fuwu'");
        target.ll_fuwu = finder.castView(view, R.id.ll_fuwu, "field 'll_fuwu'");
        view = finder.findRequiredView(source, R.id.tv_fuwu, "field 'tv_fuwu'");
        target.tv_fuwu = finder.castView(view, R.id.tv_fuwu, "field 'tv_fuwu'");
        view = finder.findRequiredView(source, R.id.ll_zengpin, "field 'll_zengpin'");
        target.ll_zengpin = finder.castView(view, R.id.ll_zengpin, "field 'll_zengpin'");
        view = finder.findRequiredView(source, R.id.tv_zengpin, "field 'tv_zengpin'");
        target.tv_zengpin = finder.castView(view, R.id.tv_zengpin, "field 'tv_zengpin'");
        view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
        target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
        target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
        view = finder.findRequiredView(source, R.id.tv_old_money, "field 'tv_old_money'");
        target.tv_old_money = finder.castView(view, R.id.tv_old_money, "field 'tv_old_money'");
        // tv_buy is both stored in a field and given a click handler, which is why its description
        // names the field and the method 'message'.
        view = finder.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'message'");
        target.tv_buy = finder.castView(view, R.id.tv_buy, "field 'tv_buy'");
        // DebouncingOnClickListener collapses rapid repeated taps into one doClick, so a double
        // tap on buy opens the payment popup only once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View v) {
                        target.message(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_end, "field 'tv_end'");
        target.tv_end = finder.castView(view, R.id.tv_end, "field 'tv_end'");
        // iv_back and iv_col are looked up only to attach click handlers; they have no field on
        // the target, so unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'message'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View v) {
                        target.message(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_col, "method 'message'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View v) {
                        target.message(v);
                    }
                });
    }

    /**
     * Nulls exactly the fourteen fields that bind assigned; the three click listeners stay
     * attached to their views.
     */
    @Override
    public void unbind(T target) {
        target.iv_fanhui = null;
        target.iv_shares = null;
        target.tv_title = null;
        target.tv_keshi = null;
        target.ll_fuwu = null;
        target.tv_fuwu = null;
        target.ll_zengpin = null;
        target.tv_zengpin = null;
        target.tabLayout = null;
        target.viewpager = null;
        target.tv_money = null;
        target.tv_old_money = null;
        target.tv_buy = null;
        target.tv_end = null;
    }
}
