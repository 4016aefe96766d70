/*
 * Ties a TimeErrorBean ArrayView to ListPresenter, but getList sends no request and leaves the
 * view untouched.
 */
package com.ixvafen.byy.presenter;

import android.view.View;

import com.ixvafen.byy.beans.TimeErrorBean;
import com.ixvafen.byy.view.ArrayView;

public class NewKeMuErrorPresenter extends ListPresenter<ArrayView<TimeErrorBean>> {


    @Override
    public void getList(View rootView, int page, int count) {
    }
}
