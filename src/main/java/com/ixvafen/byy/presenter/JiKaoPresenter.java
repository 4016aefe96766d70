/*
 * Loads the member's JiKaoBean list with one request that carries only the member id, and hands
 * the whole list to the ArrayView. It uses the shared encrypt-to-"args" path and
 * HttpUtils.machine. The empty-state image must be given through setIv_kong before a reply
 * arrives. It is shown for a null or empty list and hidden otherwise.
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

public class JiKaoPresenter extends ListPresenter<ArrayView<JiKaoBean>> {

    private ImageView iv_kong;

    public void setIv_kong(ImageView iv_kong) {
        this.iv_kong = iv_kong;
    }

    /**
     * p and num are not sent, so every call requests the same full list.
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
        SubscriberRes<ArrayList<JiKaoBean>> res = new SubscriberRes<ArrayList<JiKaoBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<JiKaoBean> jiKaoBeans) {
                // Progress is hidden here and also in completeDialog, so it clears on a successful
                // reply as well as on the other completion path.
                view.hideProgress();
                if (jiKaoBeans != null) {
                    view.addNews(jiKaoBeans, 0);
                }
                // A null list skips addNews but still shows the empty-state image.
                if (null == jiKaoBeans || jiKaoBeans.size() == 0) {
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
        HttpUtils.machine(res, params);
    }
}
