package com.ixvafen.byy.fragment;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;

/**
 * Binds the six views of ui_fragment_yuedu into YueDusFragment. findRequiredView fails if any id
 * is missing from the inflated layout.
 */
public class YueDusFragment$$ViewBinder<T extends YueDusFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.snack_fragment = finder.castView(finder.findRequiredView(source, R.id.snack_fragment, "field 'snack_fragment'"), R.id.snack_fragment, "field 'snack_fragment'");
        target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.tv_yuedu = finder.castView(finder.findRequiredView(source, R.id.tv_yuedu, "field 'tv_yuedu'"), R.id.tv_yuedu, "field 'tv_yuedu'");
        target.tv_text = finder.castView(finder.findRequiredView(source, R.id.tv_text, "field 'tv_text'"), R.id.tv_text, "field 'tv_text'");
        target.ll_datiqu = finder.castView(finder.findRequiredView(source, R.id.ll_datiqu, "field 'll_datiqu'"), R.id.ll_datiqu, "field 'll_datiqu'");
        target.container = finder.castView(finder.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'");
    }

    /**
     * Nulls every bound view. A receiver callback that arrives after this point will hit a
     * NullPointerException in setTextStyle or in the pager call.
     */
    @Override public void unbind(T target) {
        target.snack_fragment = null;
        target.tv_title = null;
        target.tv_yuedu = null;
        target.tv_text = null;
        target.ll_datiqu = null;
        target.container = null;
    }
}
