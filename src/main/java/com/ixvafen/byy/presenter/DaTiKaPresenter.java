/*
 * List presenter for DaTiKaBean whose getList sends no request and leaves the view unchanged.
 */
package com.ixvafen.byy.presenter;

import android.view.View;

import com.ixvafen.byy.beans.DaTiKaBean;
import com.ixvafen.byy.view.ArrayView;

public class DaTiKaPresenter extends ListPresenter<ArrayView<DaTiKaBean>> {


    @Override
    public void getList(View view, int p, int num) {
    }
}
