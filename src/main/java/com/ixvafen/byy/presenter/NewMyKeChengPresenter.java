/*
 * Loads the member's NewKeChengBean list for the assort id stored in BaseApp's model. The JSON
 * request is encrypted with AESCrypt and sent as "args" to HttpUtils.myvideo_list. The response
 * goes straight into the ArrayView, and completeDialog hides the progress indicator.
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

/**
 * Description:我的课程首页
 */
public class NewMyKeChengPresenter extends ListPresenter<ArrayView<NewKeChengBean>> {

    @Override
    public void getList(View rootView, int page, int count) {
        // Both ids come from the model at call time, so the list follows the latest setAssortId.
        // page and count are not sent.
        HashMap map = new HashMap();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("assortId", BaseApp.getModel().getAssortId());
        String json = StringUtil.toJson(map);
        String data = null;
        try {
            data = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String xData = StringUtil.replaceBlank(data);
        Log.e("TAG", xData);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", xData);
        HttpUtils.myvideo_list(new SubscriberRes<ArrayList<NewKeChengBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<NewKeChengBean> bean) {
                // The list is passed on exactly as received, with no null check and with 1 as the
                // second argument.
                view.addNews(bean, 1);
            }

            @Override
            public void completeDialog() {
                view.hideProgress();
            }
        }, params);
    }


}
