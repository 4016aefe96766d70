package com.ixvafen.byy.presenter;

import android.view.View;

import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.view.ArrayView;

/**
 * Base for presenters whose view receives a list of items.
 */
public abstract class ListPresenter<V extends ArrayView> extends BasePresenter<V> {
    /**
     * Subclasses name these parameters page and num, and the ones shown ignore both.
     */
    public abstract void getList(View view, int leixing, int obj);
}
