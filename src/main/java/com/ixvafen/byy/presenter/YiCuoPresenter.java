/*
 * Loads the member's list of easily missed question types through HttpUtils.easymistake and passes
 * a non-empty result to an EntityView. The loading dialog is opened before the request and
 * dismissed in both callbacks. The empty-page image is shown when the result is null or empty.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.beans.TypeBBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class YiCuoPresenter extends BasePresenter<EntityView<ArrayList<TypeBBean>>> {


    public void getyicuo(View view){
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        String json = StringUtil.toJson(map);
        String v = null;
        try {
            v = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        v = StringUtil.replaceBlank(v);
        final HashMap<String, Object> param = new HashMap<>();
        param.put("args",v);
        Log.e("TAG",v);
        // This is the presenter's EntityView, not the View parameter. It must already be attached,
        // because it is dereferenced before the request is sent.
        this.view.showDialog();
        HttpUtils.easymistake( new SubscriberRes<ArrayList<TypeBBean>>(view){
            @Override
            public void completeDialog() {
                YiCuoPresenter.this.view.dismissDialog();
            }

            @Override
            public void onSuccess(ArrayList<TypeBBean> typeBBeans) {
                YiCuoPresenter.this.view.dismissDialog();
                // model is called only for a non-empty list. An empty or null reply leaves the
                // view's earlier content in place and only makes iv_kong visible.
                if (typeBBeans!=null&&typeBBeans.size()!=0){
                    YiCuoPresenter.this.view.model(typeBBeans);
                    iv_kong.setVisibility(View.GONE);
                }else {
                    iv_kong.setVisibility(View.VISIBLE);
                }
            }
        },param);
    }

    /**
     * Must be set before getyicuo's reply arrives, since both branches use it without a null
     * check.
     */
    private ImageView iv_kong;

    public void setIv_kong(ImageView iv_kong) {
        this.iv_kong = iv_kong;
    }
}
