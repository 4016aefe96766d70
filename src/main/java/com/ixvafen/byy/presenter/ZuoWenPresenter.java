/*
 * Submits a user's answer for one article. The member id, article id and answer are turned into
 * JSON, encrypted with AESCrypt, stripped of blanks, and sent as the "args" entry through
 * HttpUtils.add_article. On success it shows a toast and then calls the StateView's success
 * method. completeDialog does nothing here.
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

public class ZuoWenPresenter extends BasePresenter<StateView> {
    public void add_article(View rootView,String articleId,String answer) {
        Map map = new HashMap();
        map.put("memberId",BaseApp.getModel().getId());
        map.put("articleId",articleId);
        map.put("answer",answer);
        String params = StringUtil.toJson(map);
        try {
            params = AESCrypt.getInstance().encrypt(params);
        } catch (Exception e) {
            e.printStackTrace();
            // On encryption failure the request still goes out, with params set to null before it
            // reaches replaceBlank.
            params = null;
        }
        String token = StringUtil.replaceBlank(params);
        Log.e("TAG", token);
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("args", token);
        HttpUtils.add_article(new SubscriberRes<ArrayList<String>>(rootView) {
            @Override
            public void onSuccess(ArrayList<String> data) {
                ToolsUtils.toast(view.getContext(), "提交成功");
                view.success();
            }

            @Override
            public void completeDialog() {

            }
        }, requestMap );
    }

}
