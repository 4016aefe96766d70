/*
 * Presents TypeaBean items in an ArrayView. Its getList body is empty, so a call sends no request
 * and leaves the view unchanged.
 */
package com.ixvafen.byy.presenter;

import android.view.View;

import com.ixvafen.byy.beans.TypeaBean;
import com.ixvafen.byy.view.ArrayView;

public class XueKePresenter extends ListPresenter<ArrayView<TypeaBean>> {
    @Override
    public void getList(View view, int p, int pages) {

    }
}
