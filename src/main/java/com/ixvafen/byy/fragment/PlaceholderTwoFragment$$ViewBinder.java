/*
 * Looks up every view field of PlaceholderTwoFragment in a layout source by resource ID, casts it
 * to the field's declared type, stores it on the target and attaches the submit click handler.
 * bind must run before the fragment reads any of these fields. unbind sets the same fields back to
 * null, so code running after it must not touch them. Both methods walk the fields in the same
 * order.
 */
package com.ixvafen.byy.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

/**
 * The type bound T lets this class also bind subclasses of the fragment, because it only writes
 * fields that PlaceholderTwoFragment declares.
 */
public class PlaceholderTwoFragment$$ViewBinder<T extends PlaceholderTwoFragment>
    implements ButterKnife.ViewBinder<T> {
  /**
   * finder decides where views are searched, and source is the object whose view tree holds them.
   * A missing ID makes findRequiredView fail and report the quoted description, so the error names
   * the field that could not be bound.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each result is stored on the target before the next
    // lookup, so reusing it loses nothing.
    View view;
    view = finder.findRequiredView(source, R.id.snack_fragment, "field 'snack_fragment'");
    target.snack_fragment = finder.castView(view, R.id.snack_fragment, "field 'snack_fragment'");
    view = finder.findRequiredView(source, R.id.ll_ti, "field 'll_ti'");
    target.ll_ti = finder.castView(view, R.id.ll_ti, "field 'll_ti'");
    view = finder.findRequiredView(source, R.id.ll_zhang, "field 'll_zhang'");
    target.ll_zhang = finder.castView(view, R.id.ll_zhang, "field 'll_zhang'");
    // view_line1 and view_line2 are declared as plain View, so the found view is assigned without
    // castView.
    view = finder.findRequiredView(source, R.id.view_line1, "field 'view_line1'");
    target.view_line1 = view;
    view = finder.findRequiredView(source, R.id.view_line2, "field 'view_line2'");
    target.view_line2 = view;
    view = finder.findRequiredView(source, R.id.tv_timu, "field 'tv_timu'");
    target.tv_timu = finder.castView(view, R.id.tv_timu, "field 'tv_timu'");
    view = finder.findRequiredView(source, R.id.iv_timu, "field 'iv_timu'");
    target.iv_timu = finder.castView(view, R.id.iv_timu, "field 'iv_timu'");
    view = finder.findRequiredView(source, R.id.iv_answer, "field 'iv_answer'");
    target.iv_answer = finder.castView(view, R.id.iv_answer, "field 'iv_answer'");
    view = finder.findRequiredView(source, R.id.tv_jiexi, "field 'tv_jiexi'");
    target.tv_jiexi = finder.castView(view, R.id.tv_jiexi, "field 'tv_jiexi'");
    view = finder.findRequiredView(source, R.id.tv_true, "field 'tv_true'");
    target.tv_true = finder.castView(view, R.id.tv_true, "field 'tv_true'");
    view = finder.findRequiredView(source, R.id.tv_false, "field 'tv_false'");
    target.tv_false = finder.castView(view, R.id.tv_false, "field 'tv_false'");
    view = finder.findRequiredView(source, R.id.tv_all_num, "field 'tv_all_num'");
    target.tv_all_num = finder.castView(view, R.id.tv_all_num, "field 'tv_all_num'");
    view = finder.findRequiredView(source, R.id.tv_all_right, "field 'tv_all_right'");
    target.tv_all_right = finder.castView(view, R.id.tv_all_right, "field 'tv_all_right'");
    view = finder.findRequiredView(source, R.id.tv_all_collect, "field 'tv_all_collect'");
    target.tv_all_collect = finder.castView(view, R.id.tv_all_collect, "field 'tv_all_collect'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
    target.tv_num = finder.castView(view, R.id.tv_num, "field 'tv_num'");
    // The description names both the field and the click method because this one view supplies
    // both, and a failed lookup then reports both.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'message'");
    target.tv_submit = finder.castView(view, R.id.tv_submit, "field 'tv_submit'");
    // The listener goes on the uncast view. The debouncing base class collapses rapid repeated
    // taps, and doClick forwards the tapped view to message, which switches on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_jiexi, "field 'll_jiexi'");
    target.ll_jiexi = finder.castView(view, R.id.ll_jiexi, "field 'll_jiexi'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'll_all'");
    target.ll_all = finder.castView(view, R.id.ll_all, "field 'll_all'");
    view = finder.findRequiredView(source, R.id.tv_zqda, "field 'tv_zqda'");
    target.tv_zqda = finder.castView(view, R.id.tv_zqda, "field 'tv_zqda'");
    view = finder.findRequiredView(source, R.id.tv_ndda, "field 'tv_ndda'");
    target.tv_ndda = finder.castView(view, R.id.tv_ndda, "field 'tv_ndda'");
    view = finder.findRequiredView(source, R.id.tv_t_jiexi, "field 'tv_t_jiexi'");
    target.tv_t_jiexi = finder.castView(view, R.id.tv_t_jiexi, "field 'tv_t_jiexi'");
    view = finder.findRequiredView(source, R.id.tv_t_all_num, "field 'tv_t_all_num'");
    target.tv_t_all_num = finder.castView(view, R.id.tv_t_all_num, "field 'tv_t_all_num'");
    view = finder.findRequiredView(source, R.id.tv_t_all_right, "field 'tv_t_all_right'");
    target.tv_t_all_right = finder.castView(view, R.id.tv_t_all_right, "field 'tv_t_all_right'");
    view = finder.findRequiredView(source, R.id.tv_t_all_collect, "field 'tv_t_all_collect'");
    target.tv_t_all_collect = finder.castView(view, R.id.tv_t_all_collect, "field 'tv_t_all_collect'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycle_view'");
    target.recycle_view = finder.castView(view, R.id.recycle_view, "field 'recycle_view'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_index, "field 'tv_index'");
    target.tv_index = finder.castView(view, R.id.tv_index, "field 'tv_index'");
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tv_all'");
    target.tv_all = finder.castView(view, R.id.tv_all, "field 'tv_all'");
  }

  @Override
  public void unbind(T target) {
    // Clears each field that bind assigned and drops the references into the view tree; the click
    // listener set in bind stays on the tv_submit view itself.
    target.snack_fragment = null;
    target.ll_ti = null;
    target.ll_zhang = null;
    target.view_line1 = null;
    target.view_line2 = null;
    target.tv_timu = null;
    target.iv_timu = null;
    target.iv_answer = null;
    target.tv_jiexi = null;
    target.tv_true = null;
    target.tv_false = null;
    target.tv_all_num = null;
    target.tv_all_right = null;
    target.tv_all_collect = null;
    target.tv_num = null;
    target.tv_submit = null;
    target.ll_jiexi = null;
    target.ll_all = null;
    target.tv_zqda = null;
    target.tv_ndda = null;
    target.tv_t_jiexi = null;
    target.tv_t_all_num = null;
    target.tv_t_all_right = null;
    target.tv_t_all_collect = null;
    target.recycle_view = null;
    target.tv_title = null;
    target.tv_index = null;
    target.tv_all = null;
  }
}
