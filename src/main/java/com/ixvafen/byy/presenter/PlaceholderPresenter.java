/*
 * Toggles a topic's collected state for the current member. collect encrypts memberId, topicId and
 * type into the args field and calls HttpUtils.collect. On success it shows one toast for type 1
 * and another for any other type.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.StateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PlaceholderPresenter extends BasePresenter<StateView> {

    /**
     * type is final because the anonymous callback reads it to choose the toast; the same value is
     * also sent to the server.
     */
    public void collect(View view,String topicId,final int type){
        Map<String,Object> map=new HashMap<>();
        map.put("memberId",BaseApp.getModel().getId());
        map.put("topicId",topicId);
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
        // Here args holds the encrypted string itself, not a ToolsUtils.getBody wrapper.
        stringObjectHashMap.put("args",body);
        HttpUtils.collect(new SubscriberRes<ArrayList<String>>(view){
            @Override
            public void onSuccess(ArrayList<String> result) {
                if (type==1){
                    ToolsUtils.toast(PlaceholderPresenter.this.view.getContext(),"\u5df2\u6536\u85cf");
                }else {
                    ToolsUtils.toast(PlaceholderPresenter.this.view.getContext(),"\u5df2\u53d6\u6d88\u6536\u85cf");
                }

            }

            // collect shows no dialog, so there is nothing to dismiss here.
            @Override
            public void completeDialog() {}
        },stringObjectHashMap,1);


    }
}
