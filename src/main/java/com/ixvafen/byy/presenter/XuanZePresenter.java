/*
 * Presents XuanZeBean items in an ArrayView. Its getList body is empty, so a call sends no request
 * and leaves the view unchanged.
 */
package com.ixvafen.byy.presenter;

import android.view.View;

import com.ixvafen.byy.beans.XuanZeBean;
import com.ixvafen.byy.view.ArrayView;

public class XuanZePresenter extends ListPresenter<ArrayView<XuanZeBean>> {
    @Override
    public void getList(View view, int p, int pages) {

    }
}
