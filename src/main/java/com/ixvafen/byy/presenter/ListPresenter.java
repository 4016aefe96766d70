package com.ixvafen.byy.presenter;

import android.view.View;

import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.view.ArrayView;

/**
 * Base for presenters whose view receives a list of items.
 */
public abstract class ListPresenter<V extends ArrayView> extends BasePresenter<V> {
    /**
     * page is the page to load and count the page size. Subclasses name these parameters in
     * various ways (for example p and num), and some ignore both.
     */
    public abstract void getList(View view, int page, int count);
}
