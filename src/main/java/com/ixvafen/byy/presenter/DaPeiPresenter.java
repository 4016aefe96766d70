/*
 * Loads the member's course list in one request and shows it in a list view, ignoring the page and
 * size arguments of getList. Only the member id is encrypted into "args" for HttpUtils.courselist.
 * The reply is a plain ArrayList, so 0 is passed as the count to addNews. The empty-state image
 * set through setIv_kong is shown when the list is null or empty.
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

public class DaPeiPresenter extends ListPresenter<ArrayView<TypeBean>> {
    /**
     * Must be set before the reply arrives, because onSuccess calls setVisibility on it.
     */
    public ImageView iv_kong;

    public void setIv_kong(ImageView iv_kong) {
        this.iv_kong = iv_kong;
    }

    @Override
    public void getList(View view, int p, int num) {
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
        HttpUtils.courselist(new SubscriberRes<ArrayList<TypeBean>>(view) {
            @Override
            public void onSuccess(ArrayList<TypeBean> model) {
                // Neither callback in this presenter hides a progress indicator.
                if (model != null) {
                    DaPeiPresenter.this.view.addNews(model, 0);
                }
                if (model != null && model.size() != 0) {
                    iv_kong.setVisibility(View.GONE);
                } else {
                    iv_kong.setVisibility(View.VISIBLE);
                }
            }


            @Override
            public void completeDialog() {
            }
        }, params);
    }
}
