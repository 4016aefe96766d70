/*
 * Works with the member's search data. hotsearch fetches a SearchBean for the member and passes it
 * to the view's model method. del_search sends the same member id to HttpUtils.del_search and, on
 * success, calls hotsearch again so the view receives fresh data. Both send an encrypted JSON
 * holding only memberId under the args key.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.beans.SearchBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SearchPresenter extends BasePresenter<EntityView<SearchBean>> {

    public void hotsearch(View view){

        HashMap map=new HashMap();

        map.put("memberId",BaseApp.getModel().getId());

        String s = StringUtil.toJson(map);

        String body=null;
        try {
            body =  AESCrypt.getInstance().encrypt(s);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If encryption failed above, body is still null here because the exception was only
        // printed.
        body= StringUtil.replaceBlank(body);
        Log.e("TAG", body);
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("args",body);

        HttpUtils.hotsearch(new SubscriberRes<SearchBean>(view) {
            @Override
            public void onSuccess(SearchBean search) {

                SearchPresenter.this.view.model(search);

            }

            @Override
            public void completeDialog() {}
        },stringObjectHashMap);
    }



    /**
     * The returned list is not read; success only triggers the reload through hotsearch.
     */
    public void del_search(View view){
        Map<String,Object> map=new HashMap<>();
        map.put("memberId",BaseApp.getModel().getId());

        String s = StringUtil.toJson(map);

        String body=null;
        try {
            body =  AESCrypt.getInstance().encrypt(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        body= StringUtil.replaceBlank(body);

        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("args",body);

        Log.e("TAG", body);

        HttpUtils.del_search(new SubscriberRes<ArrayList<String>>(view){
            @Override
            public void onSuccess(ArrayList<String> result) {

                // Reloading inside onSuccess, rather than right after issuing the call, means the
                // fetch starts only once the server has answered.
                hotsearch(view);
            }

            @Override
            public void completeDialog() {}
        },stringObjectHashMap);

    }

}
