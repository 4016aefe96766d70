/*
 * Loads one score record. marks encrypts the mark id into the args field, calls HttpUtils.marks,
 * and passes the returned ScoreBean to the view's model method.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;

import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.beans.ScoreBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.EntityView;

import java.util.HashMap;

public class ScorePresenter extends BasePresenter<EntityView<ScoreBean>> {

    public void marks(View view,String markId){

        // Only markId is sent; no member id is added to this payload.
        HashMap<Object,Object> map=new HashMap<>();
        map.put("markId",markId);

        String s = StringUtil.toJson(map);

        String body=null;
        try {
            body =  AESCrypt.getInstance().encrypt(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        body= StringUtil.replaceBlank(body);
        Log.e("TAG", body);
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("args",body);

        HttpUtils.marks(new SubscriberRes<ScoreBean>(view){
            @Override
            public void onSuccess(ScoreBean score) {
                ScorePresenter.this.view.model(score);
            }

            // marks opens no dialog, so completeDialog has nothing to close.
            @Override
            public void completeDialog() {}
        },stringObjectHashMap);
    }
}
