/*
 * Looks up the six text views of the score layout by id, casts them and stores them in the
 * matching ScoreActivity fields, then routes taps on the share view to the activity's message
 * method. unbind reverses only the field assignments. bind has to run on the inflated layout
 * before the activity touches any of these fields, and findRequiredView fails when an id is
 * missing from that layout.
 */
package com.ixvafen.byy.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;

public class ScoreActivity$$ViewBinder<T extends ScoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tv_score'");
    target.tv_score = finder.castView(view, R.id.tv_score, "field 'tv_score'");
    view = finder.findRequiredView(source, R.id.tv_all_score, "field 'tv_all_score'");
    target.tv_all_score = finder.castView(view, R.id.tv_all_score, "field 'tv_all_score'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
    target.tv_num = finder.castView(view, R.id.tv_num, "field 'tv_num'");
    view = finder.findRequiredView(source, R.id.tv_gailv, "field 'tv_gailv'");
    target.tv_gailv = finder.castView(view, R.id.tv_gailv, "field 'tv_gailv'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_fen, "field 'tv_fen'");
    target.tv_fen = finder.castView(view, R.id.tv_fen, "field 'tv_fen'");
    // The share view gets no field on the target; only a click listener is attached to it, and
    // that listener forwards the clicked view to message.
    view = finder.findRequiredView(source, R.id.tv_share, "method 'message'");
    // ButterKnife's debouncing listener filters rapid repeat taps, so a quick double tap on share
    // does not send two share requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Unbinding clears only the six view fields; the listener on the share view stays attached to
    // that view.
    target.tv_score = null;
    target.tv_all_score = null;
    target.tv_num = null;
    target.tv_gailv = null;
    target.tv_time = null;
    target.tv_fen = null;
  }
}
