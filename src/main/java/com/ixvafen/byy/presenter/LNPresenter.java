/*
 * Loads the current member's list of LNBean items. getList puts the member id from BaseApp's model
 * into a map, turns it into JSON, encrypts it with AESCrypt, strips blanks and sends the result as
 * the only "args" parameter through HttpUtils.paper. The response callback hides the view's
 * progress, passes the items to the ArrayView and shows or hides iv_kong as the empty-state image.
 * setIv_kong has to be called before a response arrives, because the callback uses iv_kong without
 * a null check.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.beans.LNBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.ArrayView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LNPresenter extends ListPresenter<ArrayView<LNBean>> {
    private ImageView iv_kong;

    public void setIv_kong(ImageView iv_kong) {
        this.iv_kong = iv_kong;
    }

    @Override
    public void getList(final View view, int page, int num) {
        Map map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        String json = StringUtil.toJson(map);
        String jiaMiBean = null;
        try {
            jiaMiBean = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(jiaMiBean);
        HashMap<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("args", args);
        Log.e("TAG",args);
        // page and num are never sent, so every call asks for the member's whole list and the view
        // receives it at position 0.
        HttpUtils.paper(new SubscriberRes<ArrayList<LNBean>>(view) {
            @Override
            public void onSuccess(ArrayList<LNBean> models) {
                LNPresenter.this.view.hideProgress();
                if (null != models) {
                    LNPresenter.this.view.addNews(models, 0);
                }

                // A null list and an empty list are treated the same way: size 0 makes iv_kong
                // VISIBLE, and size 3 makes it GONE.
                if (models != null && models.size() != 0) {
                    iv_kong.setVisibility(View.GONE);
                } else {
                    iv_kong.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void completeDialog() {
                LNPresenter.this.view.hideProgress();
            }
        }, stringObjectMap);
    }
}
