/*
 * Loads KeMuBean items for the member and adds them to the ArrayView. The encrypted body holds
 * only the member id, and the type from setType goes to HttpUtils.exam as a separate argument.
 * type defaults to 0 until set. The empty-state image iv_kong must be set before a reply arrives.
 * It is shown for a null or empty list.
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

//科目列表，按 type 请求
public class KeMuPresenter extends ListPresenter<ArrayView<KeMuBean>> {
    private int type;
    private ImageView iv_kong;

    public void setType(int type) {
        this.type = type;
    }

    public void setIv_kong(ImageView iv_kong) {
        this.iv_kong = iv_kong;
    }

    /**
     * p and num are not sent; only type changes which request HttpUtils.exam makes.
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
                // Progress is hidden here and again in completeDialog.
                view.hideProgress();
                if (newsList != null) {
                    view.addNews(newsList, 0);
                }
                // A null reply skips addNews but still shows the empty-state image.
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
        HttpUtils.exam(subscriber, params, type);
    }
}
