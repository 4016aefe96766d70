/*
 * Loads the member's top-level type list through HttpUtils.assort, sending only the encrypted
 * member id. The result is shown in an ArrayView, with an empty-page image when nothing comes
 * back. The paging arguments are not used, so each getList call requests the full list.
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

public class TypePresenter extends ListPresenter<ArrayView<TypeBean>> {
    @Override
    public void getList(View view, int p, int pages) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        String json = StringUtil.toJson(map);
        String v = null;
        try {
            v = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        v = StringUtil.replaceBlank(v);
        Log.e("TAG",v);
        final HashMap<String, Object> param = new HashMap<>();
        param.put("args",v);
        HttpUtils.assort(new SubscriberRes<ArrayList<TypeBean>>(view){
            @Override
            public void completeDialog() {

            }

            @Override
            public void onSuccess(ArrayList<TypeBean> list) {
                // addNews gets 0 as the count instead of the list size. A null or empty list is
                // not added and instead makes iv_kong visible, so iv_kong has to be set before the
                // reply.
                if (list!=null)
                    TypePresenter.this.view.addNews(list,0);
                if (list==null||list.size()==0){
                    iv_kong.setVisibility(View.VISIBLE);
                }else {
                    iv_kong.setVisibility(View.GONE);
                }
            }
        },param);
    }
    private ImageView iv_kong;

    public void setIv_kong(ImageView iv_kong) {
        this.iv_kong = iv_kong;
    }
}
