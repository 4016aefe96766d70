/*
 * List presenter for VideoBean items whose getList is empty, so no request is sent from here.
 */
package com.ixvafen.byy.presenter;

import android.view.View;

import com.ixvafen.byy.beans.VideoBean;
import com.ixvafen.byy.view.ArrayView;

public class DownloadPresenter extends ListPresenter<ArrayView<VideoBean>>{

    @Override
    public void getList(View view, int p, int num) {

    }
}
