/*
 * Looks up SearchActivity's two layouts, search box, hint text, two lists and two tag-wrap views
 * by id, casts them and stores them in the activity's fields. It then attaches click listeners to
 * three more views, the clear, cancel and history icons, and each of them calls the activity's
 * single message method. That method tells the three apart by view id. bind must run on the
 * inflated search layout before any field is used, and any missing id makes findRequiredView fail.
 */
package com.ixvafen.byy.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.byy.R;
import com.ixvafen.byy.widget.WordWrapView;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_kong, "field 'll_kong'");
    target.ll_kong = finder.castView(view, R.id.ll_kong, "field 'll_kong'");
    view = finder.findRequiredView(source, R.id.ll_searchss, "field 'll_searchss'");
    target.ll_searchss = finder.castView(view, R.id.ll_searchss, "field 'll_searchss'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'et_search'");
    target.et_search = finder.castView(view, R.id.et_search, "field 'et_search'");
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tv_text'");
    target.tv_text = finder.castView(view, R.id.tv_text, "field 'tv_text'");
    view = finder.findRequiredView(source, R.id.recycle_view_search, "field 'recycle_view_search'");
    target.recycle_view_search = finder.castView(view, R.id.recycle_view_search, "field 'recycle_view_search'");
    view = finder.findRequiredView(source, R.id.wordWrapView_hot, "field 'wordWrapView_hot'");
    target.wordWrapView_hot = finder.castView(view, R.id.wordWrapView_hot, "field 'wordWrapView_hot'");
    view = finder.findRequiredView(source, R.id.recycle_view_jishi, "field 'recycle_view_jishi'");
    target.recycle_view_jishi = finder.castView(view, R.id.recycle_view_jishi, "field 'recycle_view_jishi'");
    view = finder.findRequiredView(source, R.id.wordWrapView_history, "field 'wordWrapView_history'");
    target.wordWrapView_history = finder.castView(view, R.id.wordWrapView_history, "field 'wordWrapView_history'");
    // The clear icon is looked up only to attach its listener; no field on the target holds it.
    view = finder.findRequiredView(source, R.id.iv_del, "method 'message'");
    // Like the other two listeners, this debounced one forwards the tapped view to message, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    // Cancel is handled the same way: it has no field and taps go through message.
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    // The third clickable view, also without a field, again funnels into message.
    view = finder.findRequiredView(source, R.id.iv_delects, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the eight view fields are cleared; the three click listeners remain on their views.
    target.ll_kong = null;
    target.ll_searchss = null;
    target.et_search = null;
    target.tv_text = null;
    target.recycle_view_search = null;
    target.wordWrapView_hot = null;
    target.recycle_view_jishi = null;
    target.wordWrapView_history = null;
  }
}
