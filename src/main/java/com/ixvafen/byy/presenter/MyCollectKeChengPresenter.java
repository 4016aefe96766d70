/*
 * Loads the current member's collected VideoBean items through HttpUtils.mycollect_team and shows
 * or hides ll_kong as the empty state. The request is a JSON map holding only the member id,
 * encrypted with AESCrypt, stripped of blanks and sent as the only "args" entry; page and num are
 * not used.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.beans.VideoBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.ArrayView;

import java.util.ArrayList;
import java.util.HashMap;

public class MyCollectKeChengPresenter extends ListPresenter<ArrayView<VideoBean>> {
    /**
     * This field is set through setIv_kong and must be set before a response arrives, because
     * onSuccess calls setVisibility on it without a null check.
     */
    private View ll_kong;

    public void setIv_kong(View iv_kong) {
        this.ll_kong = iv_kong;
    }

    @Override
    public void getList(final View view, int page, int num) {
        HashMap map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        String json = StringUtil.toJson(map);
        String jiaMiBean = null;
        try {
            jiaMiBean = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(jiaMiBean);
        Log.e("TAG", args);
        HashMap<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("args", args);
        HttpUtils.mycollect_team(new SubscriberRes<ArrayList<VideoBean>>(view) {
            @Override
            public void onSuccess(ArrayList<VideoBean> models) {


                if (null != models) {
                    // This presenter passes 1 to addNews. It never calls hideProgress, either in
                    // onSuccess or in completeDialog.
                    MyCollectKeChengPresenter.this.view.addNews(models, 1);


                }
                if (models != null && models.size() != 0) {
                    ll_kong.setVisibility(View.GONE);
                } else {
                    ll_kong.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void completeDialog() {

            }
        }, stringObjectMap);
    }
}
