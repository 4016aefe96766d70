/*
 * Loads the current member's history of question classes in one request, fills the list view, and
 * toggles the empty-state image iv_kong. setIv_kong must be called before a reply arrives, because
 * onSuccess uses iv_kong without a null check.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.beans.ArrayBean;
import com.ixvafen.byy.beans.HistroyBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.ArrayView;

import java.util.HashMap;
import java.util.Map;

public class HistroyTiMuPresenter extends ListPresenter<ArrayView<HistroyBean>> {

    private ImageView iv_kong;
    public void setIv_kong(ImageView iv_kong) {
        this.iv_kong = iv_kong;
    }

    @Override
    public void getList(View view, int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        String json = StringUtil.toJson(map);
        String arg = null;
        try {
            arg = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(arg);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("args", args);
        Log.e("TAG", args);
        HttpUtils.annals(new SubscriberRes<ArrayBean<HistroyBean>>(view) {
            @Override
            public void completeDialog() {
                // completeDialog only dismisses the loading dialog.
                HistroyTiMuPresenter.this.view.dissmissDialogLoading();
            }

            @Override
            public void onSuccess(ArrayBean<HistroyBean> arrayBean) {
                HistroyTiMuPresenter.this.view.dissmissDialogLoading();
                if (arrayBean != null) {
                    // The records come from the classed list here, not content. A null reply or an
                    // empty classed list makes iv_kong visible.
                    HistroyTiMuPresenter.this.view.addNews(arrayBean.classed, 1);
                }
                if (arrayBean != null && arrayBean.classed.size() != 0) {
                    iv_kong.setVisibility(View.GONE);
                }else {
                    iv_kong.setVisibility(View.VISIBLE);
                }
            }
        },hashMap);

    }
}
