/*
 * Loads TypeBean subjects for a category and toggles an empty-state image. Setters store the
 * category, type, team and image view, and getList encrypts them with the member id into args for
 * HttpUtils.subjectlist. On success, items go to addNews with 0 as the second argument, and the
 * image is shown when the result is null or empty.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.beans.TypeBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.ArrayView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectKeMuNewPresenter extends ListPresenter<ArrayView<TypeBean>> {
    private int assortId;
    /**
     * type and teamId default to 0 when their setters are not called, and that 0 is then sent as
     * is.
     */
    private int type,teamId,shopId;
    /**
     * Must be set before a response arrives, because onSuccess calls setVisibility on it without a
     * null check.
     */
    private ImageView iv_kong;
    public void setAssortId(int assortId) {
        this.assortId = assortId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }
    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setIv_kong(ImageView iv_kong) {
        this.iv_kong = iv_kong;
    }

    @Override
    public void getList(View view, int pageIndex, int pageSize) {
        Map<String,Object> map=new HashMap<>();
        map.put("memberId",BaseApp.getModel().getId());
        map.put("assortId",assortId);
        map.put("type",type);
        // teamId is added only when type is 2; for type 1, for example, the payload carries
        // memberId, assortId and type alone.
        if (type==2) map.put("teamId",teamId);

        String s = StringUtil.toJson(map);

        String body = null;
        try {
            body = AESCrypt.getInstance().encrypt(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        body = StringUtil.replaceBlank(body);
        Log.e("TAG", body);
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("args", body);

        HttpUtils.subjectlist(new SubscriberRes<ArrayList<TypeBean>>(view) {
            @Override
            public void onSuccess(ArrayList<TypeBean> items) {

                if (items!=null){
                    SelectKeMuNewPresenter.this.view.addNews(items,0);
                }

                if (items==null||items.size()==0){
                    iv_kong.setVisibility(View.VISIBLE);
                }else {
                    iv_kong.setVisibility(View.GONE);
                }
            }

            @Override
            public void completeDialog() {}
        }, stringObjectHashMap);
    }
}
