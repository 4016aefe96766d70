/*
 * Loads KeMuBean items for the member through HttpUtils.randomtype and adds them to the ArrayView.
 * Its handling matches KeMuPresenter except that no type is passed. The empty-state image iv_kong
 * must be set before a reply arrives. It is shown when the list is null or empty and hidden
 * otherwise.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.beans.KeMuBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.ArrayView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class KeMusPresenter extends ListPresenter<ArrayView<KeMuBean>> {
    private ImageView iv_kong;

    public void setIv_kong(ImageView iv_kong) {
        this.iv_kong = iv_kong;
    }

    /**
     * p and num are ignored; the body carries only the member id, so every call asks for the same
     * list.
     */
    @Override
    public void getList(View rootView, int p, int num) {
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

        SubscriberRes<ArrayList<KeMuBean>> subscriber = new SubscriberRes<ArrayList<KeMuBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<KeMuBean> newsList) {
                // Progress is hidden on success and again in completeDialog.
                view.hideProgress();
                // Items are added with a fixed count argument of 0.
                if (newsList != null) {
                    view.addNews(newsList, 0);
                }
                if (null == newsList || newsList.size() == 0) {
                    iv_kong.setVisibility(View.VISIBLE);
                } else {
                    iv_kong.setVisibility(View.GONE);
                }
            }

            @Override
            public void completeDialog() {
                view.hideProgress();
            }
        };
        HttpUtils.randomtype(subscriber, params);
    }
}
