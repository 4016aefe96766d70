/*
 * Loads the current member's JiKaoBean list through HttpUtils.simulation_one. getList encrypts a
 * JSON map that holds only the member id, strips blanks and sends the result as the only "args"
 * parameter. On response it hides the view's progress, appends the items and shows or hides
 * iv_kong. setIv_kong must be called before a response can arrive, because the callback uses
 * iv_kong without a null check.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.beans.JiKaoBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.ArrayView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MoNiPresenter extends ListPresenter<ArrayView<JiKaoBean>> {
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
        Log.e("TAG", args);
        // page and num are ignored, since the request carries no paging, so each call asks for the
        // same full list.
        HttpUtils.simulation_one(new SubscriberRes<ArrayList<JiKaoBean>>(view) {
            @Override
            public void onSuccess(ArrayList<JiKaoBean> models) {
                MoNiPresenter.this.view.hideProgress();
                if (null != models) {
                    MoNiPresenter.this.view.addNews(models, 0);
                }

                // A null list and an empty list both count as empty and show iv_kong; any
                // non-empty list hides it.
                if (models != null && models.size() != 0) {
                    iv_kong.setVisibility(View.GONE);
                } else {
                    iv_kong.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void completeDialog() {
                MoNiPresenter.this.view.hideProgress();
            }
        }, stringObjectMap);
    }
}
