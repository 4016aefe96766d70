/*
 * Fetches the member's English word data through HttpUtils.word, sending only the encrypted member
 * id, and passes the returned bean to an EntityView through model. No dialog or progress state is
 * touched.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.beans.YingYuBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.EntityView;

import java.util.HashMap;

public class YingYuPresenter extends BasePresenter<EntityView<YingYuBean>> {
    public void word(View view){
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        String json = StringUtil.toJson(map);
        String v = null;
        try {
            v = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        v = StringUtil.replaceBlank(v);
        Log.e("TAG",v);
        final HashMap<String, Object> param = new HashMap<>();
        param.put("args",v);
        // completeDialog is empty, so only a successful reply reaches the view. The bean is passed
        // on without a null check.
        HttpUtils.word(new SubscriberRes<YingYuBean>(view){
            @Override
            public void completeDialog() {

            }

            @Override
            public void onSuccess(YingYuBean yingYuBean) {
                YingYuPresenter.this.view.model(yingYuBean);
            }
        },param);
    }
}
