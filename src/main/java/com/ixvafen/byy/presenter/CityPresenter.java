/*
 * Fetches the hot-city list for the logged-in member and passes the whole ArrayBean to the view's
 * model method. Only the member id is encrypted into the "args" parameter, and no paging values
 * are sent.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.beans.ArrayBean;
import com.ixvafen.byy.beans.CityBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.EntityView;

import java.util.HashMap;

public class CityPresenter extends BasePresenter<EntityView<ArrayBean<CityBean>>> {
    public void hotcity(View view) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());

        String json = StringUtil.toJson(map);
        String url = null;
        try {
            url = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        url = StringUtil.replaceBlank(url);
        Log.e("TAG", url);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", url);
        // The result is passed on as it is, with no null or empty check in this presenter.
        HttpUtils.hotcity(new SubscriberRes<ArrayBean<CityBean>>(view) {
            @Override
            public void onSuccess(ArrayBean<CityBean> model) {
                CityPresenter.this.view.model(model);


            }

            // Nothing happens when the request ends, so this presenter manages no dialog or
            // progress state.
            @Override
            public void completeDialog() {

            }
        }, params);
    }
}
