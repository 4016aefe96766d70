/*
 * Loads the questions of one paper through HttpUtils.papers and shows them in an ArrayView, with
 * an empty-page image when nothing comes back. The paper is identified by a paperId set
 * beforehand. Unlike the member-based presenters, the encrypted payload holds only paperId and
 * carries no member id.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.ixvafen.byy.beans.ZhenTiBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.ArrayView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ZhenTiPresenter extends ListPresenter<ArrayView<ZhenTiBean>> {
    /**
     * The paging arguments are not sent, and addNews always gets 0 as the count. If setPaperId was
     * never called, paperId is put into the map as null.
     */
    @Override
    public void getList(View view, int p, int pages) {
        Map<String, Object> map = new HashMap<>();
        map.put("paperId", paperId);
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
        HttpUtils.papers(new SubscriberRes<ArrayList<ZhenTiBean>>(view) {
            @Override
            public void onSuccess(ArrayList<ZhenTiBean> zhenTiBeans) {
                // Progress is hidden in both callbacks, so the indicator clears whether the load
                // succeeds or ends in completeDialog.
                ZhenTiPresenter.this.view.hideProgress();
                if (zhenTiBeans!=null)
                    ZhenTiPresenter.this.view.addNews(zhenTiBeans,0);
                // A null or empty list shows iv_kong, and at least one question hides it. iv_kong
                // has to be set before the reply arrives.
                if (zhenTiBeans==null||zhenTiBeans.size()==0){
                    iv_kong.setVisibility(View.VISIBLE);
                }else {
                    iv_kong.setVisibility(View.GONE);
                }
            }

            @Override
            public void completeDialog() {
                ZhenTiPresenter.this.view.hideProgress();
            }
        },param);

    }
    /**
     * 空页面
     */
    private ImageView iv_kong;

    public void setIv_kong(ImageView iv_kong) {
        this.iv_kong = iv_kong;
    }

    /**
     * Read when getList builds its request, so it must be set before each load of a different
     * paper.
     */
    private String paperId;

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }
}
