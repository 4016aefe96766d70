/*
 * Loads TypeaBean entries for the current member. getList encrypts memberId into the args field,
 * calls HttpUtils.shoplist_before, and hands the items to the view's addNews with 1 as the second
 * argument.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.beans.TypeaBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.ArrayView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectCenterPresenter extends ListPresenter<ArrayView<TypeaBean>> {

    /**
     * pageIndex and pageSize are not sent, so every call requests the same data whatever page is
     * asked for.
     */
    @Override
    public void getList(View view, int pageIndex, int pageSize) {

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
        HttpUtils.shoplist_before(new SubscriberRes<ArrayList<TypeaBean>>(view) {
            @Override
            public void onSuccess(ArrayList<TypeaBean> items) {

                // Each success passes the whole response in a single addNews call.
                SelectCenterPresenter.this.view.addNews(items,1);

            }

            @Override
            public void completeDialog() {}
        },stringObjectHashMap);

    }
}
