/*
 * Drives the home screen. homepage fetches a NewHomeBean for the member and assort id stored in
 * BaseApp's model, and the other two methods change the member's assort ids on the server before
 * reloading it. userassort and alter_fidassortId run as a chain: each starts the next step from
 * its success callback and saves its new id into the model only after the server accepts it. Every
 * request is built the same way, as a JSON map encrypted with AESCrypt and sent as the single
 * "args" parameter. homepage reads getAssortId from the model, so it sees a new value only after
 * userassort has stored it.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.beans.NewHomeBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;

public class NewHomePresenter extends BasePresenter<EntityView<NewHomeBean>> {
    /**
     * Reads both ids from BaseApp's model at call time, so it reflects whatever setAssortId last
     * stored. Unlike the other two requests, this subscriber is built without a rootView.
     */
    public void homepage() {
        HashMap map = new HashMap();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("assortId", BaseApp.getModel().getAssortId());
        String json = StringUtil.toJson(map);
        String data = null;
        try {
            data = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String xData = StringUtil.replaceBlank(data);
        Log.e("TAG", xData);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", xData);
        HttpUtils.homepage(new SubscriberRes<NewHomeBean>() {
            @Override
            public void onSuccess(NewHomeBean bean) {
                // The whole bean goes to the view in one call, and completeDialog does nothing.
                view.model(bean);
            }

            @Override
            public void completeDialog() {
            }
        }, params);

    }

    /**
     * assortId is sent now and stored once the server accepts it, while assortIds is only carried
     * forward to the second step. For example, userassort(v, 5, 9) sends 5 and stores 5 on
     * success. It then calls alter_fidassortId(v, 9), which sends 9, stores it through
     * setAssortIds and finally reloads homepage.
     */
    public void userassort(View rootView, final int assortId, final int assortIds) {
        HashMap map = new HashMap();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("assortId", assortId);
        String json = StringUtil.toJson(map);
        String data = null;
        try {
            data = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String xData = StringUtil.replaceBlank(data);
        Log.e("TAG", xData);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", xData);
        // The returned string list is ignored; only reaching onSuccess moves the chain on.
        HttpUtils.userassort(new SubscriberRes<ArrayList<String>>(rootView) {
            @Override
            public void onSuccess(ArrayList<String> list) {
                // The id is saved before the next request starts, so if the second request fails,
                // assortId is already updated and assortIds is not.
                BaseApp.getModel().setAssortId(assortId);
                alter_fidassortId(rootView, assortIds);
            }

            @Override
            public void completeDialog() {
            }
        }, params);

    }

    /**
     * Because this method is public it can also be called alone. It then stores assortIds and
     * reloads the home page without touching assortId.
     */
    public void alter_fidassortId(View rootView, final int assortIds) {
        HashMap map = new HashMap();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("assortId", assortIds);
        String json = StringUtil.toJson(map);
        String data = null;
        try {
            data = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String xData = StringUtil.replaceBlank(data);
        Log.e("TAG", xData);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", xData);
        HttpUtils.alter_fidassortId(new SubscriberRes<ArrayList<String>>(rootView) {
            @Override
            public void onSuccess(ArrayList<String> list) {
                BaseApp.getModel().setAssortIds(assortIds);
                // Reloads with the model's current ids, which ends the chain.
                homepage();
            }

            @Override
            public void completeDialog() {
            }
        }, params);
    }

}
