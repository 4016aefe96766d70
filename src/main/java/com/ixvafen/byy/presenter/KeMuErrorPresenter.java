/*
 * Loads the member's wrong-answer topics as a list of TypeBBean through HttpUtils.error and shows
 * them with view.model. delect removes one topic through HttpUtils.del_error. On success it calls
 * error again, so the view is refreshed from the server rather than edited locally. Both requests
 * use the shared path of encrypting the member id into "args".
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.beans.TypeBBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//科目错题
public class KeMuErrorPresenter extends BasePresenter<EntityView<ArrayList<TypeBBean>>> {

    public void error(View rootView) {
        Map<String, Object> datas = new HashMap<>();
        datas.put("memberId", BaseApp.getModel().getId());
        String json = StringUtil.toJson(datas);
        String encrypt = null;
        try {
            encrypt = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        encrypt = StringUtil.replaceBlank(encrypt);

        Map<String, Object> params = new HashMap<>();
        params.put("args", encrypt);
        Log.e("TAG", encrypt);

        SubscriberRes<ArrayList<TypeBBean>> subscriber = new SubscriberRes<ArrayList<TypeBBean>>(rootView) {

            @Override
            public void onSuccess(ArrayList<TypeBBean> typeBBeans) {
                // A null reply leaves the view unchanged, but an empty list is still passed to
                // model, so the view can clear itself.
                if (typeBBeans != null) {
                    view.model(typeBBeans);
                }
            }

            @Override
            public void completeDialog() {

            }
        };
        HttpUtils.error(subscriber, params);
    }

    /**
     * Sends memberId and the topicId to remove; the string list in the reply is not used.
     */
    public void delect(View rootView, String topicId) {
        Map<String, Object> datas = new HashMap<>();
        datas.put("memberId", BaseApp.getModel().getId());
        datas.put("topicId", topicId);
        String json = StringUtil.toJson(datas);
        String encrypt = null;
        try {
            encrypt = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        encrypt = StringUtil.replaceBlank(encrypt);

        Map<String, Object> params = new HashMap<>();
        params.put("args", encrypt);
        Log.e("TAG", encrypt);

        SubscriberRes<ArrayList<String>> subscriber = new SubscriberRes<ArrayList<String>>(rootView) {
            @Override
            public void onSuccess(ArrayList<String> strings) {
                // The list is reloaded first, and the "removed" toast is shown after that call is
                // issued.
                error(rootView);
                ToolsUtils.toast(view.getContext(), "已移除错题");
            }

            @Override
            public void completeDialog() {

            }
        };
        HttpUtils.del_error(subscriber, params);
    }

}
