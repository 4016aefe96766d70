/*
 * Fetches a NewVideoBean for the current member and one shop and hands it to the EntityView
 * through model. videohomepage puts memberId and shopId into a map, serialises it to JSON,
 * encrypts it with AESCrypt and posts it as "args" to HttpUtils.videohomepage. setShopId belongs
 * first, since an unset shopId goes into the map as null.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.beans.NewVideoBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.EntityView;

import java.util.HashMap;

public class NewVideoPresenter extends BasePresenter<EntityView<NewVideoBean>> {
    private String shopId;

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void videohomepage(View rootView) {
        HashMap map = new HashMap();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("shopId", shopId);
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
        HttpUtils.videohomepage(new SubscriberRes<NewVideoBean>(rootView) {
            @Override
            public void onSuccess(NewVideoBean bean) {
                // The bean is passed on as received, and neither callback does any progress
                // handling.
                view.model(bean);
            }

            @Override
            public void completeDialog() {
            }
        }, params);

    }
}
