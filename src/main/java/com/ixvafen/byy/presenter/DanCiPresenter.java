/*
 * Searches words page by page and appends the matches to a list view. The search text set by
 * setSearch is sent with the member id, a fixed type of 0, the page number and the page size. All
 * of these are encrypted into "args" for HttpUtils.search_word.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.beans.ArrayBean;
import com.ixvafen.byy.beans.YingYuBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.ArrayView;

import java.util.HashMap;

public class DanCiPresenter extends ListPresenter<ArrayView<YingYuBean>> {
    /**
     * Read when getList builds the map, so setSearch has to be called before the request. If it is
     * never set, the value is null.
     */
    private String search;

    public void setSearch(String search) {
        this.search = search;
    }

    @Override
    public void getList(View view, int p, int num) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("search", search);
        // The type key is fixed at 0 for every word search.
        map.put("type", 0);
        map.put("p", p);
        map.put("num", num);
        final String json = StringUtil.toJson(map);
        String url = null;
        try {
            url = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        url = StringUtil.replaceBlank(url);
        Log.e("TAG", url);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", url);
        HttpUtils.search_word(new SubscriberRes<ArrayBean<YingYuBean>>(view) {
            @Override
            public void onSuccess(ArrayBean<YingYuBean> model) {
                // A response without data or content is ignored here, and the progress view is
                // never hidden.
                if (model == null || model.content == null) {
                    return;
                }
                DanCiPresenter.this.view.addNews(model.content, model.count);
            }


            // completeDialog is empty, so no progress or dialog state changes when the request
            // ends.
            @Override
            public void completeDialog() {

            }
        }, params);
    }

}
