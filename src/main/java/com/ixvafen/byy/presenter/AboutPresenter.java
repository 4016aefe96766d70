/*
 * Fetches the about-page data for the logged-in member and hands it to the attached view. The
 * member id is put into a map, turned into JSON, encrypted by AESCrypt, passed through
 * replaceBlank and sent as the single "args" parameter. The parsed AboutBean goes unchanged to the
 * view's model method.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.beans.AboutBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.EntityView;

import java.util.HashMap;

public class AboutPresenter extends BasePresenter<EntityView<AboutBean>> {


    public void about(View view) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        String json = StringUtil.toJson(map);
        String url = null;
        try {
            url = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every request built in these presenters runs the encrypted text through replaceBlank
        // before putting it under "args".
        url = StringUtil.replaceBlank(url);
        Log.e("TAG", url);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", url);
        HttpUtils.about(new SubscriberRes<AboutBean>(view) {
            @Override
            public void onSuccess(AboutBean model) {
                AboutPresenter.this.view.model(model);

            }

            // completeDialog is empty here, so nothing extra happens when the request ends.
            @Override
            public void completeDialog() {

            }
        }, params);
    }
}
