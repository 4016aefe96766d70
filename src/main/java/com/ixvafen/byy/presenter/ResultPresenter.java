/*
 * Satisfies the ListPresenter contract for a DaTiKaBean list with a getList that sends no request.
 */
package com.ixvafen.byy.presenter;

import android.view.View;

import com.ixvafen.byy.beans.DaTiKaBean;
import com.ixvafen.byy.view.ArrayView;

public class ResultPresenter extends ListPresenter<ArrayView<DaTiKaBean>> {

    @Override
    public void getList(View view, int pageIndex, int pageSize) {
    }


}
