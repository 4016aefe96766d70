/*
 * Fetches ClassBean entries for the member together with the classId and teamId given through the
 * setters, and adds them to the ArrayView. Both ids are Strings and stay null until set, so the
 * setters should run before getList. Results go through HttpUtils.course with a fixed second
 * argument of 1 to addNews.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.beans.ClassBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.ArrayView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class KeBiaoPresenter extends ListPresenter<ArrayView<ClassBean>> {

    private String classId;
    private String teamId;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    /**
     * The page arguments p and num are not sent, so each call asks for the whole list.
     */
    @Override
    public void getList(View rootView, int p, int num) {
        Map<String, Object> datas = new HashMap<>();
        datas.put("memberId", BaseApp.getModel().getId());
        datas.put("classId", classId);
        datas.put("teamId", teamId);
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
        SubscriberRes<ArrayList<ClassBean>> res = new SubscriberRes<ArrayList<ClassBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<ClassBean> newsList) {
                // A null reply leaves the view unchanged. Neither callback here hides progress,
                // and there is no empty-state image.
                if (newsList != null) {
                    view.addNews(newsList, 1);
                }
            }

            @Override
            public void completeDialog() {

            }
        };
        HttpUtils.course(res, params);
    }

}
