/*
 * Makes one request carrying only the member id through HttpUtils.questions and hands the KeFuBean
 * reply to the EntityView. No progress or empty-state handling is done here.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.beans.KeFuBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.EntityView;

import java.util.HashMap;
import java.util.Map;

//客服中心
public class KeFuPresenter extends BasePresenter<EntityView<KeFuBean>> {

    /**
     * The reply goes to view.model unchanged. completeDialog is empty, so nothing is hidden when
     * the request ends.
     */
    public void questions(View rootView) {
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

        SubscriberRes<KeFuBean> keFuBeanSubscriber = new SubscriberRes<KeFuBean>(rootView) {
            @Override
            public void onSuccess(KeFuBean keFuBean) {
                view.model(keFuBean);
            }

            @Override
            public void completeDialog() {

            }
        };
        HttpUtils.questions(keFuBeanSubscriber, params);
    }


}
