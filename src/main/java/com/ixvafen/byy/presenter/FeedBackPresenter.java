/*
 * Submits a feedback report about a topic for the current member. memberId, topicId, content and
 * type are encrypted into one "args" parameter, and on success the screen shows a toast and
 * closes.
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

public class FeedBackPresenter extends BasePresenter<StateView> {
    public void report(View view ,String type, String content, String topicId) {
        Map<String,Object> map=new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("topicId",topicId);
        map.put("content",content);
        // type is a String here and is sent as given, without being parsed into a number.
        map.put("type",type);
        String json=StringUtil.toJson(map);
        String arg=null;
        try {
            arg=AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(arg);
        Log.e("TAG",args);
        HashMap<String, Object> stringHashMap = new HashMap<>();
        stringHashMap.put("args",args);
        // completeDialog does nothing, so the screen closes only through onSuccess, which toasts a
        // success message and finishes the activity.
        HttpUtils.report(new SubscriberRes<ArrayList<String>>(view) {
            @Override
            public void completeDialog() {

            }

            @Override
            public void onSuccess(ArrayList<String> s) {
                ToolsUtils.toast(FeedBackPresenter.this.view.getContext(),"反馈成功");
                FeedBackPresenter.this.view.finishActivity();
            }
        },stringHashMap);
    }
}
