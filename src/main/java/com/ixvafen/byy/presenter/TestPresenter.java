/*
 * Fetches the member's exam records in a single request that sends only the encrypted member id.
 * It appends the returned paper list to the view and shows iv_kong when the list is missing or
 * empty.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.beans.ArrayBean;
import com.ixvafen.byy.beans.TestBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.ArrayView;

import java.util.HashMap;

public class TestPresenter extends ListPresenter<ArrayView<TestBean>> {

    /**
     * Public and also settable through setIv_kong. It must be set before getList's response
     * arrives, because it is used without a null check.
     */
    public ImageView iv_kong;

    public void setIv_kong(ImageView iv_kong) {
        this.iv_kong = iv_kong;
    }

    /**
     * page and limit are ignored, so every call requests the full record list.
     */
    @Override
    public void getList(View view, final int page, int limit) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("memberId", BaseApp.getModel().getId());
        String tokens = StringUtil.toJson(maps);
        String strs = null;
        try {
            strs = AESCrypt.getInstance().encrypt(tokens);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String str = StringUtil.replaceBlank(strs);
        Log.e("TAG", str);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("args", str);
        HttpUtils.annal(new SubscriberRes<ArrayBean<TestBean>>(view) {
            @Override
            public void onSuccess(ArrayBean<TestBean> kaoshiBeanArrayBean) {
                // Progress is hidden here and again in completeDialog.
                TestPresenter.this.view.hideProgress();
                if (kaoshiBeanArrayBean != null && kaoshiBeanArrayBean.paper != null) {
                    // Unlike the other list presenters, which pass 1, this one passes the number
                    // of papers as addNews's second argument. For example, 5 papers pass 5.
                    TestPresenter.this.view.addNews(kaoshiBeanArrayBean.paper, kaoshiBeanArrayBean.paper.size());
                }
                // A response with no paper list is treated as an empty list.
                if (kaoshiBeanArrayBean == null || kaoshiBeanArrayBean.paper == null
                        || kaoshiBeanArrayBean.paper.size() == 0) {
                    iv_kong.setVisibility(View.VISIBLE);
                } else {
                    iv_kong.setVisibility(View.GONE);
                }
            }

            @Override
            public void completeDialog() {
                TestPresenter.this.view.hideProgress();
            }
        }, hashMap);
    }
}
