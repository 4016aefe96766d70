/*
 * Loads SelectCenterBean entries for one category. The assortId set beforehand and the member id
 * are encrypted into args and sent via HttpUtils.shoplists. Non-null results go to the view's
 * addNews with 1 as the second argument.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.beans.SelectCenterBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.ArrayView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectCentersPresenter extends ListPresenter<ArrayView<SelectCenterBean>> {

    /**
     * Stays null until setAssortId is called; getList then puts null into the map for assortId.
     */
    private String assortId;
    public void setAssortId(String assortId) {
        this.assortId = assortId;
    }
    /**
     * Paging arguments are ignored; the request is built from memberId and assortId only.
     */
    @Override
    public void getList(View view, int pageIndex, int pageSize) {

        Map<String,Object> map=new HashMap<>();
        map.put("memberId",BaseApp.getModel().getId());
        map.put("assortId",assortId);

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
        stringObjectHashMap.put("args",body);
        HttpUtils.shoplists(new SubscriberRes<ArrayList<SelectCenterBean>>(view) {
            @Override
            public void onSuccess(ArrayList<SelectCenterBean> items) {

                // A null response adds nothing, so the view keeps its current list.
                if (items!=null){
                    SelectCentersPresenter.this.view.addNews(items,1);
                }



            }

            @Override
            public void completeDialog() {}
        },stringObjectHashMap);

    }
}
