/*
 * Fetches payment data for the current member. pays sends only the member id, while getPay adds a
 * shop id and type. Both encrypt their JSON into an args field before calling HttpUtils. Each
 * success hands the returned RechargeBean to the view's model method.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.beans.RechargeBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.EntityView;

import java.util.HashMap;
import java.util.Map;

public class RechargePresenter extends BasePresenter<EntityView<RechargeBean>> {

    public  void pays(View view){

        HashMap map=new HashMap();

        // Appending an empty string turns the id into a String before serialisation, whereas
        // getPay puts the id in as the model returns it.
        map.put("memberId",BaseApp.getModel().getId()+"");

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

        HttpUtils.pays(new SubscriberRes<RechargeBean>(view) {
            @Override
            public void onSuccess(RechargeBean recharge) {

                RechargePresenter.this.view.model(recharge);

            }

            @Override
            public void completeDialog() {}
        },stringObjectHashMap);

    }

    /**
     * Unlike pays, this calls HttpUtils.pay rather than HttpUtils.pays, though both deliver a
     * RechargeBean to the same view method.
     */
    public void getPay(View view,String shopId,int type){

        Map<String,Object> map=new HashMap<>();
        map.put("memberId",BaseApp.getModel().getId());
        map.put("shopId",shopId);
        map.put("type",type);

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
        HttpUtils.pay(new SubscriberRes<RechargeBean>(view){
            @Override
            public void onSuccess(RechargeBean recharge) {
                RechargePresenter.this.view.model(recharge);
            }

            // Neither method opens a dialog, so completeDialog has nothing to close.
            @Override
            public void completeDialog() {}
        },stringObjectHashMap);
    }
}
