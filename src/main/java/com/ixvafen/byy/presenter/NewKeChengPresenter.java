/*
 * Fetches the NewKeChengBean list for one assort id by encrypting a JSON map of memberId and
 * assortId with AESCrypt and posting it as "args" to HttpUtils.teamcourse. setAssortId belongs
 * before getList. The id is held as a String, so if it is never set the map holds null under
 * assortId.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.beans.NewKeChengBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.ArrayView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NewKeChengPresenter extends ListPresenter<ArrayView<NewKeChengBean>> {
    private String assortId;

    public void setAssortId(String assortId) {
        this.assortId = assortId;
    }

    @Override
    public void getList(View rootView, int page, int count) {
        // page and count are accepted but not sent.
        Map map = new HashMap();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("assortId", assortId);
        String json = StringUtil.toJson(map);
        String data = null;
        try {
            data = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String xData = StringUtil.replaceBlank(data);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", xData);
        Log.e("TAG", xData);
        HttpUtils.teamcourse(new SubscriberRes<ArrayList<NewKeChengBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<NewKeChengBean> list) {
                // Progress is hidden here and again in completeDialog. A null list is skipped, and
                // the view receives nothing.
                view.hideProgress();
                if (list != null) {
                    view.addNews(list, 0);
                }
            }

            @Override
            public void completeDialog() {
                view.hideProgress();
            }
        }, params);
    }
}
