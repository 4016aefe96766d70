/*
 * Connects EveryActivity's many view fields to views found in the source with ButterKnife and
 * sends clicks to the activity. Each field is looked up as a required view and cast to its field
 * type, in a fixed order. Thirteen of them also get a debounced click listener that calls
 * message(v): iv_share, iv_collect, iv_bianji, iv_jiucuo, iv_setting, tv_submit, and the option
 * rows ll_a to ll_g. Because message receives the clicked View, that View is the only thing
 * telling the thirteen sources apart. unbind sets every bound field back to null.
 */
package com.ixvafen.byy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class EveryActivity$$ViewBinder<T extends EveryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; each listener is attached to the view found just
    // before it, so the order of statements pairs each field with its listener.
    View view;
    view = finder.findRequiredView(source, R.id.snack_layout, "field 'snack_layout'");
    target.snack_layout = finder.castView(view, R.id.snack_layout, "field 'snack_layout'");
    view = finder.findRequiredView(source, R.id.ll_ti, "field 'll_ti'");
    target.ll_ti = finder.castView(view, R.id.ll_ti, "field 'll_ti'");
    view = finder.findRequiredView(source, R.id.ll_di, "field 'll_di'");
    target.ll_di = finder.castView(view, R.id.ll_di, "field 'll_di'");
    view = finder.findRequiredView(source, R.id.view_line1, "field 'view_line1'");
    // view_line1 and view_line2 are assigned without castView, so their fields accept a plain
    // View.
    target.view_line1 = view;
    view = finder.findRequiredView(source, R.id.view_line2, "field 'view_line2'");
    target.view_line2 = view;
    // The description mentions both the field and method 'message', so a missing iv_share reports
    // that both the field and the click binding depend on it.
    view = finder.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'message'");
    target.iv_share = finder.castView(view, R.id.iv_share, "field 'iv_share'");
    // DebouncingOnClickListener ignores further clicks that arrive before it re-enables itself, so
    // a fast double tap calls message only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    // iv_collect, iv_bianji, iv_jiucuo and iv_setting below follow the same pattern as iv_share:
    // required view, cast to field, then a debounced call to message.
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'iv_collect' and method 'message'");
    target.iv_collect = finder.castView(view, R.id.iv_collect, "field 'iv_collect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_bianji, "field 'iv_bianji' and method 'message'");
    target.iv_bianji = finder.castView(view, R.id.iv_bianji, "field 'iv_bianji'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_jiucuo, "field 'iv_jiucuo' and method 'message'");
    target.iv_jiucuo = finder.castView(view, R.id.iv_jiucuo, "field 'iv_jiucuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_setting, "field 'iv_setting' and method 'message'");
    target.iv_setting = finder.castView(view, R.id.iv_setting, "field 'iv_setting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    // From iv_timu through tv_t_all_collect, only tv_submit gets a click listener; the other views
    // are bound as fields only.
    view = finder.findRequiredView(source, R.id.iv_timu, "field 'iv_timu'");
    target.iv_timu = finder.castView(view, R.id.iv_timu, "field 'iv_timu'");
    // iv_a to iv_g are bound in the same a-to-g order as the tv_ and tv_answer_ views and the ll_
    // rows further down, one per option letter.
    view = finder.findRequiredView(source, R.id.iv_a, "field 'iv_a'");
    target.iv_a = finder.castView(view, R.id.iv_a, "field 'iv_a'");
    view = finder.findRequiredView(source, R.id.iv_b, "field 'iv_b'");
    target.iv_b = finder.castView(view, R.id.iv_b, "field 'iv_b'");
    view = finder.findRequiredView(source, R.id.iv_c, "field 'iv_c'");
    target.iv_c = finder.castView(view, R.id.iv_c, "field 'iv_c'");
    view = finder.findRequiredView(source, R.id.iv_d, "field 'iv_d'");
    target.iv_d = finder.castView(view, R.id.iv_d, "field 'iv_d'");
    view = finder.findRequiredView(source, R.id.iv_e, "field 'iv_e'");
    target.iv_e = finder.castView(view, R.id.iv_e, "field 'iv_e'");
    view = finder.findRequiredView(source, R.id.iv_f, "field 'iv_f'");
    target.iv_f = finder.castView(view, R.id.iv_f, "field 'iv_f'");
    view = finder.findRequiredView(source, R.id.iv_g, "field 'iv_g'");
    target.iv_g = finder.castView(view, R.id.iv_g, "field 'iv_g'");
    // iv_answer, tv_timu and tv_jiexi are plain required fields with no listener.
    view = finder.findRequiredView(source, R.id.iv_answer, "field 'iv_answer'");
    target.iv_answer = finder.castView(view, R.id.iv_answer, "field 'iv_answer'");
    view = finder.findRequiredView(source, R.id.tv_timu, "field 'tv_timu'");
    target.tv_timu = finder.castView(view, R.id.tv_timu, "field 'tv_timu'");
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
    // For each letter, tv_x is bound before tv_answer_x, alternating down to g.
    view = finder.findRequiredView(source, R.id.tv_a, "field 'tv_a'");
    target.tv_a = finder.castView(view, R.id.tv_a, "field 'tv_a'");
    view = finder.findRequiredView(source, R.id.tv_answer_a, "field 'tv_answer_a'");
    target.tv_answer_a = finder.castView(view, R.id.tv_answer_a, "field 'tv_answer_a'");
    view = finder.findRequiredView(source, R.id.tv_b, "field 'tv_b'");
    target.tv_b = finder.castView(view, R.id.tv_b, "field 'tv_b'");
    view = finder.findRequiredView(source, R.id.tv_answer_b, "field 'tv_answer_b'");
    target.tv_answer_b = finder.castView(view, R.id.tv_answer_b, "field 'tv_answer_b'");
    view = finder.findRequiredView(source, R.id.tv_c, "field 'tv_c'");
    target.tv_c = finder.castView(view, R.id.tv_c, "field 'tv_c'");
    view = finder.findRequiredView(source, R.id.tv_answer_c, "field 'tv_answer_c'");
    target.tv_answer_c = finder.castView(view, R.id.tv_answer_c, "field 'tv_answer_c'");
    view = finder.findRequiredView(source, R.id.tv_d, "field 'tv_d'");
    target.tv_d = finder.castView(view, R.id.tv_d, "field 'tv_d'");
    view = finder.findRequiredView(source, R.id.tv_answer_d, "field 'tv_answer_d'");
    target.tv_answer_d = finder.castView(view, R.id.tv_answer_d, "field 'tv_answer_d'");
    view = finder.findRequiredView(source, R.id.tv_e, "field 'tv_e'");
    target.tv_e = finder.castView(view, R.id.tv_e, "field 'tv_e'");
    view = finder.findRequiredView(source, R.id.tv_answer_e, "field 'tv_answer_e'");
    target.tv_answer_e = finder.castView(view, R.id.tv_answer_e, "field 'tv_answer_e'");
    view = finder.findRequiredView(source, R.id.tv_f, "field 'tv_f'");
    target.tv_f = finder.castView(view, R.id.tv_f, "field 'tv_f'");
    view = finder.findRequiredView(source, R.id.tv_answer_f, "field 'tv_answer_f'");
    target.tv_answer_f = finder.castView(view, R.id.tv_answer_f, "field 'tv_answer_f'");
    view = finder.findRequiredView(source, R.id.tv_g, "field 'tv_g'");
    target.tv_g = finder.castView(view, R.id.tv_g, "field 'tv_g'");
    view = finder.findRequiredView(source, R.id.tv_answer_g, "field 'tv_answer_g'");
    target.tv_answer_g = finder.castView(view, R.id.tv_answer_g, "field 'tv_answer_g'");
    // tv_submit is a TextView field but still routes its clicks to the same message method as the
    // image buttons.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'message'");
    target.tv_submit = finder.castView(view, R.id.tv_submit, "field 'tv_submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    // ll_jiexi and ll_all are bound as fields only; clicks on them are not routed here.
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
    // The tv_t_ views are separate fields from tv_all_num, tv_all_right, tv_all_collect and
    // tv_jiexi and need their own ids in the layout.
    view = finder.findRequiredView(source, R.id.tv_t_all_num, "field 'tv_t_all_num'");
    target.tv_t_all_num = finder.castView(view, R.id.tv_t_all_num, "field 'tv_t_all_num'");
    view = finder.findRequiredView(source, R.id.tv_t_all_right, "field 'tv_t_all_right'");
    target.tv_t_all_right = finder.castView(view, R.id.tv_t_all_right, "field 'tv_t_all_right'");
    view = finder.findRequiredView(source, R.id.tv_t_all_collect, "field 'tv_t_all_collect'");
    target.tv_t_all_collect = finder.castView(view, R.id.tv_t_all_collect, "field 'tv_t_all_collect'");
    // The option rows ll_a to ll_g each send clicks to message(v), so the activity tells the
    // chosen option apart by the clicked view.
    view = finder.findRequiredView(source, R.id.ll_a, "field 'll_a' and method 'message'");
    target.ll_a = finder.castView(view, R.id.ll_a, "field 'll_a'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_b, "field 'll_b' and method 'message'");
    target.ll_b = finder.castView(view, R.id.ll_b, "field 'll_b'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_c, "field 'll_c' and method 'message'");
    target.ll_c = finder.castView(view, R.id.ll_c, "field 'll_c'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_d, "field 'll_d' and method 'message'");
    target.ll_d = finder.castView(view, R.id.ll_d, "field 'll_d'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_e, "field 'll_e' and method 'message'");
    target.ll_e = finder.castView(view, R.id.ll_e, "field 'll_e'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_f, "field 'll_f' and method 'message'");
    target.ll_f = finder.castView(view, R.id.ll_f, "field 'll_f'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    // ll_g is the last binding; because every binding is required, all options a to g must exist
    // in the layout even when a question uses fewer.
    view = finder.findRequiredView(source, R.id.ll_g, "field 'll_g' and method 'message'");
    target.ll_g = finder.castView(view, R.id.ll_g, "field 'll_g'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here, including view_line1 and view_line2 that were
    // assigned without a cast.
    target.snack_layout = null;
    target.ll_ti = null;
    target.ll_di = null;
    target.view_line1 = null;
    target.view_line2 = null;
    target.iv_share = null;
    target.iv_collect = null;
    target.iv_bianji = null;
    target.iv_jiucuo = null;
    target.iv_setting = null;
    target.iv_timu = null;
    target.iv_a = null;
    target.iv_b = null;
    target.iv_c = null;
    target.iv_d = null;
    target.iv_e = null;
    target.iv_f = null;
    target.iv_g = null;
    target.iv_answer = null;
    target.tv_timu = null;
    target.tv_jiexi = null;
    target.tv_true = null;
    target.tv_false = null;
    target.tv_all_num = null;
    target.tv_all_right = null;
    target.tv_all_collect = null;
    target.tv_a = null;
    target.tv_answer_a = null;
    target.tv_b = null;
    target.tv_answer_b = null;
    target.tv_c = null;
    target.tv_answer_c = null;
    target.tv_d = null;
    target.tv_answer_d = null;
    target.tv_e = null;
    target.tv_answer_e = null;
    target.tv_f = null;
    target.tv_answer_f = null;
    target.tv_g = null;
    target.tv_answer_g = null;
    target.tv_submit = null;
    target.ll_jiexi = null;
    target.ll_all = null;
    target.tv_zqda = null;
    target.tv_ndda = null;
    target.tv_t_jiexi = null;
    target.tv_t_all_num = null;
    target.tv_t_all_right = null;
    target.tv_t_all_collect = null;
    target.ll_a = null;
    target.ll_b = null;
    target.ll_c = null;
    target.ll_d = null;
    target.ll_e = null;
    target.ll_f = null;
    // A field added to bind needs a matching null assignment here, or the activity keeps a
    // reference to that view after unbinding.
    target.ll_g = null;
  }
}
