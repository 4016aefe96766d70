/*
 * Loads a list of VideoBean items into an ArrayView and lets the user switch category, then
 * reloads the list. Both requests follow the same steps: build a parameter map, turn it into JSON,
 * encrypt it with AESCrypt, strip blanks, and send it as the single "args" entry. getList reads
 * the category id from the shared BaseApp model. For that reason userassort writes the new id into
 * the model on success, and only then calls getList for page 1 with size 20. The optional
 * empty-state views are shown or hidden depending on whether the response has content.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.beans.ArrayBean;
import com.ixvafen.byy.beans.VideoBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.ArrayView;

import java.util.ArrayList;
import java.util.HashMap;

public class ZiXunPresenter extends ListPresenter<ArrayView<VideoBean>>{
    private String str = "0";
    public void setStr(String str) {
        this.str = str;
    }

    public int assortId;
    public void setAssortId(int assortId) {
        this.assortId = assortId;
    }

    /**
     * Empty-state views. Either one may stay null, so the callback checks each before changing its
     * visibility.
     */
    private LinearLayout ll_kong;
    private ImageView iv_kong;

    public void setLl_kong(LinearLayout ll_kong) {
        this.ll_kong = ll_kong;
    }

    public void setIv_kong(ImageView iv_kong) {
        this.iv_kong = iv_kong;
    }

    @Override
    public void getList(View rootView, int page, final int pageSize) {
        HashMap map = new HashMap();
        map.put("memberId",BaseApp.getModel().getId());
        map.put("assortId",BaseApp.getModel().getAssortId());
        map.put("type", 1);
        // The default "0" means no "str" key is sent. Any other value is added to the request as
        // "str".
        if (!str.equals("0")){
            map.put("str", str);
        }
        String params = StringUtil.toJson(map);
        // If encryption throws, params is set to null and that null is passed on to replaceBlank.
        try {
            params = AESCrypt.getInstance().encrypt(params);
        } catch (Exception e) {
            e.printStackTrace();
            params = null;
        }
        String token = StringUtil.replaceBlank(params);
        Log.e("TAG", token);
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("args", token);
        HttpUtils.exam_consult(new SubscriberRes<ArrayBean<VideoBean>>(rootView) {
            @Override
            public void onSuccess(ArrayBean<VideoBean> data) {
                view.hideProgress();
                // A non-null response is handed to the view with the value 1 before the empty
                // check. A null response or an empty content list shows both empty-state views,
                // and any other result hides them.
                if(data!= null){
                    view.addNews(data.content,1);
                }
                if(data== null||data.content.size() == 0){
                    if (ll_kong!= null){
                        ll_kong.setVisibility(View.VISIBLE);
                    }
                    if (iv_kong!= null){
                        iv_kong.setVisibility(View.VISIBLE);
                    }
                }else {
                    if (ll_kong!= null){
                        ll_kong.setVisibility(View.GONE);
                    }
                    if (iv_kong!= null){
                        iv_kong.setVisibility(View.GONE);
                    }
                }
            }
            @Override
            public void completeDialog() {
                view.hideProgress();
            }
        }, requestMap );
    }

    public void userassort(View rootView,int assortId) {
        HashMap map = new HashMap();
        map.put("memberId",BaseApp.getModel().getId());
        map.put("assortId",assortId);

        String params = StringUtil.toJson(map);
        try {
            params = AESCrypt.getInstance().encrypt(params);
        } catch (Exception e) {
            e.printStackTrace();
            params = null;
        }
        String token = StringUtil.replaceBlank(params);
        Log.e("TAG", token);
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("args", token);
        HttpUtils.userassort(new SubscriberRes<ArrayList<String>>(rootView) {
            @Override
            public void onSuccess(ArrayList<String> data) {
                // The model is updated before the reload because getList takes assortId from
                // BaseApp.getModel(), not from this method's argument.
                BaseApp.getModel().setAssortId(assortId);
                getList(rootView,1,20);
            }

            @Override
            public void completeDialog() {

            }
        }, requestMap );
    }

}
