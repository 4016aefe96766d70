/*
 * Connects each widget in ChuanTiActivity's layout to the activity's matching field, and sends
 * every tapped widget to one shared handler. bind looks each view up by resource id inside source,
 * casts it to the field's declared type and stores it on target. For every view the activity
 * reacts to, bind also attaches a debouncing listener that calls target.message(v), and message
 * tells the views apart by id. unbind later drops every field reference, so the fields are usable
 * only between the two calls.
 */
package com.ixvafen.byy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

/**
 * T lets the same binder serve ChuanTiActivity and any subclass. It writes package-private fields
 * and calls the protected message method directly, so it must stay in the activity's package.
 */
public class ChuanTiActivity$$ViewBinder<T extends ChuanTiActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are looked up in the order the fields are declared, and one local variable is reused for
   * each. A listener must be attached before that variable is reassigned to the next view. The
   * quoted strings only label the field or method in the error that findRequiredView or castView
   * raises when an id is absent or the view has the wrong class.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // et_content is bound as a field only: the activity reads its text at submit time and has no
    // click listener on it.
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
    // The label names both the field and message because this view feeds both. If the id were
    // missing, binding would stop here before any later view is wired.
    view = finder.findRequiredView(source, R.id.iv_img, "field 'iv_img' and method 'message'");
    target.iv_img = finder.castView(view, R.id.iv_img, "field 'iv_img'");
    // ButterKnife's debouncing listener drops a click that arrives before the previous debounced
    // click is re-enabled on the main thread. A fast double tap on submit or on an image picker is
    // therefore handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    // video_del is the delete control for the question image; jiexi_del further down does the same
    // for the explanation image. Both forward to the shared handler, which resets the matching
    // path.
    view = finder.findRequiredView(source, R.id.video_del, "field 'video_del' and method 'message'");
    target.video_del = finder.castView(view, R.id.video_del, "field 'video_del'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    // Each count button, tv_three through tv_seven, gets its own listener instance, yet all of
    // them end in message, which sets the option count from the clicked id.
    view = finder.findRequiredView(source, R.id.tv_three, "field 'tv_three' and method 'message'");
    target.tv_three = finder.castView(view, R.id.tv_three, "field 'tv_three'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_four, "field 'tv_four' and method 'message'");
    target.tv_four = finder.castView(view, R.id.tv_four, "field 'tv_four'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_five, "field 'tv_five' and method 'message'");
    target.tv_five = finder.castView(view, R.id.tv_five, "field 'tv_five'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_six, "field 'tv_six' and method 'message'");
    target.tv_six = finder.castView(view, R.id.tv_six, "field 'tv_six'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_seven, "field 'tv_seven' and method 'message'");
    target.tv_seven = finder.castView(view, R.id.tv_seven, "field 'tv_seven'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    // Each option is bound as a group of four: row container, answer marker, text field and image
    // picker. Only the marker and the picker receive click listeners; the row and the text field
    // are plain references.
    view = finder.findRequiredView(source, R.id.ll_a, "field 'll_a'");
    target.ll_a = finder.castView(view, R.id.ll_a, "field 'll_a'");
    view = finder.findRequiredView(source, R.id.iv_select_a, "field 'iv_select_a' and method 'message'");
    target.iv_select_a = finder.castView(view, R.id.iv_select_a, "field 'iv_select_a'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_a, "field 'et_a'");
    target.et_a = finder.castView(view, R.id.et_a, "field 'et_a'");
    view = finder.findRequiredView(source, R.id.iv_a, "field 'iv_a' and method 'message'");
    target.iv_a = finder.castView(view, R.id.iv_a, "field 'iv_a'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    // Option B repeats the A pattern. Ids and fields must stay paired by letter, since message and
    // onActivityResult address each option by its letter.
    view = finder.findRequiredView(source, R.id.ll_b, "field 'll_b'");
    target.ll_b = finder.castView(view, R.id.ll_b, "field 'll_b'");
    view = finder.findRequiredView(source, R.id.iv_select_b, "field 'iv_select_b' and method 'message'");
    target.iv_select_b = finder.castView(view, R.id.iv_select_b, "field 'iv_select_b'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_b, "field 'et_b'");
    target.et_b = finder.castView(view, R.id.et_b, "field 'et_b'");
    view = finder.findRequiredView(source, R.id.iv_b, "field 'iv_b' and method 'message'");
    target.iv_b = finder.castView(view, R.id.iv_b, "field 'iv_b'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_c, "field 'll_c'");
    target.ll_c = finder.castView(view, R.id.ll_c, "field 'll_c'");
    view = finder.findRequiredView(source, R.id.iv_select_c, "field 'iv_select_c' and method 'message'");
    target.iv_select_c = finder.castView(view, R.id.iv_select_c, "field 'iv_select_c'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_c, "field 'et_c'");
    target.et_c = finder.castView(view, R.id.et_c, "field 'et_c'");
    view = finder.findRequiredView(source, R.id.iv_c, "field 'iv_c' and method 'message'");
    target.iv_c = finder.castView(view, R.id.iv_c, "field 'iv_c'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    // Options D to G are bound even when hidden, because rows are hidden, not removed, when fewer
    // options are chosen.
    view = finder.findRequiredView(source, R.id.ll_d, "field 'll_d'");
    target.ll_d = finder.castView(view, R.id.ll_d, "field 'll_d'");
    view = finder.findRequiredView(source, R.id.iv_select_d, "field 'iv_select_d' and method 'message'");
    target.iv_select_d = finder.castView(view, R.id.iv_select_d, "field 'iv_select_d'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_d, "field 'et_d'");
    target.et_d = finder.castView(view, R.id.et_d, "field 'et_d'");
    view = finder.findRequiredView(source, R.id.iv_d, "field 'iv_d' and method 'message'");
    target.iv_d = finder.castView(view, R.id.iv_d, "field 'iv_d'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_e, "field 'll_e'");
    target.ll_e = finder.castView(view, R.id.ll_e, "field 'll_e'");
    view = finder.findRequiredView(source, R.id.iv_select_e, "field 'iv_select_e' and method 'message'");
    target.iv_select_e = finder.castView(view, R.id.iv_select_e, "field 'iv_select_e'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_e, "field 'et_e'");
    target.et_e = finder.castView(view, R.id.et_e, "field 'et_e'");
    view = finder.findRequiredView(source, R.id.iv_e, "field 'iv_e' and method 'message'");
    target.iv_e = finder.castView(view, R.id.iv_e, "field 'iv_e'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_f, "field 'll_f'");
    target.ll_f = finder.castView(view, R.id.ll_f, "field 'll_f'");
    view = finder.findRequiredView(source, R.id.iv_select_f, "field 'iv_select_f' and method 'message'");
    target.iv_select_f = finder.castView(view, R.id.iv_select_f, "field 'iv_select_f'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_f, "field 'et_f'");
    target.et_f = finder.castView(view, R.id.et_f, "field 'et_f'");
    view = finder.findRequiredView(source, R.id.iv_f, "field 'iv_f' and method 'message'");
    target.iv_f = finder.castView(view, R.id.iv_f, "field 'iv_f'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    // Option G is the last group. Its row is visible only when seven options are selected, but
    // binding needs its views in the layout regardless.
    view = finder.findRequiredView(source, R.id.ll_g, "field 'll_g'");
    target.ll_g = finder.castView(view, R.id.ll_g, "field 'll_g'");
    view = finder.findRequiredView(source, R.id.iv_select_g, "field 'iv_select_g' and method 'message'");
    target.iv_select_g = finder.castView(view, R.id.iv_select_g, "field 'iv_select_g'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_g, "field 'et_g'");
    target.et_g = finder.castView(view, R.id.et_g, "field 'et_g'");
    view = finder.findRequiredView(source, R.id.iv_g, "field 'iv_g' and method 'message'");
    target.iv_g = finder.castView(view, R.id.iv_g, "field 'iv_g'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    // The explanation block mirrors an option: a text field, an image picker and, next, a delete
    // control for its image.
    view = finder.findRequiredView(source, R.id.et_jiexi, "field 'et_jiexi'");
    target.et_jiexi = finder.castView(view, R.id.et_jiexi, "field 'et_jiexi'");
    view = finder.findRequiredView(source, R.id.iv_jiexi, "field 'iv_jiexi' and method 'message'");
    target.iv_jiexi = finder.castView(view, R.id.iv_jiexi, "field 'iv_jiexi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    view = finder.findRequiredView(source, R.id.jiexi_del, "field 'jiexi_del' and method 'message'");
    target.jiexi_del = finder.castView(view, R.id.jiexi_del, "field 'jiexi_del'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    // tv_sure leads to validation and submission inside message. tv_dan, tv_duo and tv_bu below
    // switch the answer type.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'message'");
    target.tv_sure = finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dan, "field 'tv_dan' and method 'message'");
    target.tv_dan = finder.castView(view, R.id.tv_dan, "field 'tv_dan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_duo, "field 'tv_duo' and method 'message'");
    target.tv_duo = finder.castView(view, R.id.tv_duo, "field 'tv_duo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bu, "field 'tv_bu' and method 'message'");
    target.tv_bu = finder.castView(view, R.id.tv_bu, "field 'tv_bu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.message(v);
      }
    });
  }

  /**
   * Sets every field bound above back to null so the activity stops holding view references after
   * unbinding. Any field added to bind has to be cleared here too. The click listeners stay
   * attached to the views and still reach target through the captured final parameter.
   */
  @Override
  public void unbind(T target) {
    target.et_content = null;
    target.iv_img = null;
    target.video_del = null;
    target.tv_three = null;
    target.tv_four = null;
    target.tv_five = null;
    target.tv_six = null;
    target.tv_seven = null;
    target.ll_a = null;
    target.iv_select_a = null;
    target.et_a = null;
    target.iv_a = null;
    target.ll_b = null;
    target.iv_select_b = null;
    target.et_b = null;
    target.iv_b = null;
    target.ll_c = null;
    target.iv_select_c = null;
    target.et_c = null;
    target.iv_c = null;
    target.ll_d = null;
    target.iv_select_d = null;
    target.et_d = null;
    target.iv_d = null;
    target.ll_e = null;
    target.iv_select_e = null;
    target.et_e = null;
    target.iv_e = null;
    target.ll_f = null;
    target.iv_select_f = null;
    target.et_f = null;
    target.iv_f = null;
    target.ll_g = null;
    target.iv_select_g = null;
    target.et_g = null;
    target.iv_g = null;
    target.et_jiexi = null;
    target.iv_jiexi = null;
    target.jiexi_del = null;
    target.tv_sure = null;
    target.tv_dan = null;
    target.tv_duo = null;
    target.tv_bu = null;
  }
}
