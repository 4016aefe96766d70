/*
 * Fetches the current member's MyTiKuBean list by encrypting a JSON map that holds only memberId
 * and posting it as "args" to HttpUtils.mytiku. Before the list reaches the ArrayView, each item's
 * isSelect flag is derived from its status. iv_kong is then shown or hidden by the list size, so
 * it must be set before a response arrives.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.beans.MyTiKuBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.ArrayView;

import java.util.ArrayList;
import java.util.HashMap;

public class MyTiKuPresenter extends ListPresenter<ArrayView<MyTiKuBean>> {
    /**
     * This is a LinearLayout despite the name, and it is shown to mark an empty result.
     */
    private LinearLayout iv_kong;

    public void setIv_kong(LinearLayout iv_kong) {
        this.iv_kong = iv_kong;
    }

    @Override
    public void getList(View rootView, final int page, int count) {
        HashMap map = new HashMap();
        map.put("memberId", BaseApp.getModel().getId());
        String json = StringUtil.toJson(map);
        String data = null;
        try {
            data = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String xData = StringUtil.replaceBlank(data);

        Log.e("TAG", xData);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", xData);
        HttpUtils.mytiku(new SubscriberRes<ArrayList<MyTiKuBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<MyTiKuBean> list) {
                // The callback requires a non-null list. isSelect is recomputed on every load:
                // status 1 gives true, and any other value, such as 0 or 2, gives false,
                // overwriting whatever the item already held.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).status == 1) {
                        list.get(i).isSelect = true;
                    } else {
                        list.get(i).isSelect = false;
                    }

                }

                // addNews runs before the visibility update, and it runs even for an empty list.
                view.addNews(list, 1);
                if (list.size() == 0) {
                    iv_kong.setVisibility(View.VISIBLE);
                } else {
                    iv_kong.setVisibility(View.GONE);
                }
            }

            @Override
            public void completeDialog() {
            }
        }, params);
    }
}
