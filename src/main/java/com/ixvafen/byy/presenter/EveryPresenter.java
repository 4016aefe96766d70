/*
 * Sends three member-scoped requests for the daily question screen: fetching a question, posting
 * an answer record, and setting or clearing a favourite. Each method builds a parameter map that
 * starts with the cached member id from BaseApp.getModel(). The map is serialized to JSON,
 * encrypted with AESCrypt, passed through StringUtil.replaceBlank, and sent under the single key
 * "args" through HttpUtils. Replies arrive through SubscriberRes callbacks, and only getEvery and
 * collect act on the attached view.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.beans.BaoGaoBean;
import com.ixvafen.byy.beans.EveryBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EveryPresenter extends BasePresenter<EntityView<EveryBean>> {
    /**
     * Asks for a question for the current member. A reply whose topicId is empty is handled the
     * same way as a reply with no question at all.
     */
    public void getEvery(View view) {
        Map<String,Object> map=new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        String json= StringUtil.toJson(map);
        String arg=null;
        try {
            arg= AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(arg);
        Log.e("TAG",args);
        HashMap<String, Object> stringHashMap = new HashMap<>();
        stringHashMap.put("args",args);
        // completeDialog and an empty topicId lead to the same result: a "no related questions"
        // toast and the screen closing. So view.model only ever receives a bean that names a
        // topic.
        HttpUtils.every(new SubscriberRes<EveryBean>(view) {
            @Override
            public void completeDialog() {
                ToolsUtils.toast(EveryPresenter.this.view.getContext(),"没有相关题目");
                EveryPresenter.this.view.finishActivity();
            }

            @Override
            public void onSuccess(EveryBean everyBean) {
                if (!StringUtil.isEmpty(everyBean.topicId)) {
                    EveryPresenter.this.view.model(everyBean);
                }else {
                    ToolsUtils.toast(EveryPresenter.this.view.getContext(),"没有相关题目");
                    EveryPresenter.this.view.finishActivity();
                }
            }
        },stringHashMap);
    }

    public void back(View view, Map map, int allTime) {
        Map<String,Object> maps=new HashMap<>();
        maps.put("memberId", BaseApp.getModel().getId());
        // The caller's single answer map is wrapped in brackets so the server gets a JSON array of
        // one element; for example {"a":1} becomes [{"a":1}]. The outer map is then serialized
        // again, so this array travels as a string inside the outer object.
        maps.put("json","["+StringUtil.toJson(map)+"]");
        // allTime is sent under the key type, while types is always 0.
        maps.put("type",allTime);
        maps.put("types",0);
        String json= StringUtil.toJson(maps);
        String arg=null;
        try {
            arg= AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(arg);
        Log.e("TAG",args);
        HashMap<String, Object> stringHashMap = new HashMap<>();
        stringHashMap.put("args",args);
        // Both callbacks are empty, so nothing on screen reacts to this request.
        HttpUtils.back(new SubscriberRes<BaoGaoBean>(view) {
            @Override
            public void completeDialog() {

            }

            @Override
            public void onSuccess(BaoGaoBean baoGaoBean) {

            }
        },stringHashMap);
    }

    public void collect(View view,String topicId, int type) {
        Map<String,Object> map=new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("topicId",topicId);
        map.put("type",type);
        String json= StringUtil.toJson(map);
        String arg=null;
        try {
            arg= AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(arg);
        Log.e("TAG",args);
        HashMap<String, Object> stringHashMap = new HashMap<>();
        stringHashMap.put("args",args);
        HttpUtils.collect(new SubscriberRes<ArrayList<String>>(view) {
            @Override
            public void completeDialog() {
            }

            @Override
            public void onSuccess(ArrayList<String> strings) {
                // The toast follows the requested type, not the reply: 1 reports the topic as
                // collected, and any other value reports it as removed from the collection.
                if (type==1) {
                    ToolsUtils.toast(EveryPresenter.this.view.getContext(),"已收藏");
                }else {
                    ToolsUtils.toast(EveryPresenter.this.view.getContext(),"已取消收藏");
                }
            }
        },stringHashMap,1);
    }
}
