package com.ixvafen.byy.presenter;

import android.view.View;

import com.ixvafen.byy.beans.TypeBean;
import com.ixvafen.byy.view.ArrayView;

/**
 * getList does nothing, so this presenter never loads data itself.
 */
public class SelectTiKuPresenter extends ListPresenter<ArrayView<TypeBean>> {

    @Override
    public void getList(View view, int page, int limit) {
    }
}
