/*
 * Fetches JiKaoBean items for the current member, filtered by typesId, through
 * HttpUtils.simulation_two. typesId and iv_kong are state set through their setters: typesId is
 * read when the request is built and iv_kong when the response is handled, so both are needed
 * before getList runs. The request is the member id and typesId as JSON, encrypted with AESCrypt,
 * stripped of blanks and sent as the only "args" entry.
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

public class MoNiTwoPresenter extends ListPresenter<ArrayView<JiKaoBean>> {
    private ImageView iv_kong;
    private String typesId;

    public void setTypesId(String typesId) {
        this.typesId = typesId;
    }

    public void setIv_kong(ImageView iv_kong) {
        this.iv_kong = iv_kong;
    }

    @Override
    public void getList(final View view, int page, int num) {
        Map map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        // typesId stays null until setTypesId is called, and it is put into the map as is.
        map.put("typesId", typesId);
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
        HttpUtils.simulation_two(new SubscriberRes<ArrayList<JiKaoBean>>(view) {
            @Override
            public void onSuccess(ArrayList<JiKaoBean> models) {
                MoNiTwoPresenter.this.view.hideProgress();
                if (null != models) {
                    MoNiTwoPresenter.this.view.addNews(models, 0);
                }

                // page and num are never sent. A null or empty result shows iv_kong, and any items
                // hide it.
                if (models != null && models.size() != 0) {
                    iv_kong.setVisibility(View.GONE);
                } else {
                    iv_kong.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void completeDialog() {
                MoNiTwoPresenter.this.view.hideProgress();
            }
        }, stringObjectMap);
    }
}
