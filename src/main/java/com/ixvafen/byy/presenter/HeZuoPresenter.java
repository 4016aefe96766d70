/*
 * Fetches the partner list for a city and hands the decoded ArrayBean directly to the view's model
 * method.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;

import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.beans.ArrayBean;
import com.ixvafen.byy.beans.HeZuoBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.EntityView;

import java.util.HashMap;

public class HeZuoPresenter extends BasePresenter<EntityView<ArrayBean<HeZuoBean>>> {
    public void outfit(View view, String city) {
        // Only the city is sent. Unlike the member-scoped requests, no memberId is added, so the
        // request carries nothing about the logged-in member.
        HashMap<String, Object> map = new HashMap<>();
        map.put("city", city);
        String json = StringUtil.toJson(map);
        String arg = null;
        try {
            arg = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(arg);
        Log.e("TAG", args);
        HashMap<String, Object> stringHashMap = new HashMap<>();
        stringHashMap.put("args", args);
        HttpUtils.outfit(new SubscriberRes<ArrayBean<HeZuoBean>>(view) {
            // completeDialog is empty, so the view receives a call only through onSuccess.
            @Override
            public void completeDialog() {

            }

            @Override
            public void onSuccess(ArrayBean<HeZuoBean> HeZuoBeanArrayBean) {
                HeZuoPresenter.this.view.model(HeZuoBeanArrayBean);
            }
        },stringHashMap);
    }
}
