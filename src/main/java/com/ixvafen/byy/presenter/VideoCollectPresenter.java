/*
 * Loads the member's collected videos page by page through HttpUtils.collectconsult and fills an
 * ArrayView with each page's content and the server's total count. The stored type goes to the
 * request as a third argument. The empty-page image is shown when a page comes back null or empty,
 * and progress is hidden on either callback.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.beans.ArrayBean;
import com.ixvafen.byy.beans.VideoBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.ArrayView;

import java.util.HashMap;

public class VideoCollectPresenter extends ListPresenter<ArrayView<VideoBean>> {
    @Override
    public void getList(View view, int p, int pages) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("p", p);
        // The page size is sent under the key num, where TimeErrorPresenter uses pages.
        map.put("num", pages);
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
        HttpUtils.collectconsult(new SubscriberRes<ArrayBean<VideoBean>>(view){
            @Override
            public void onSuccess(ArrayBean<VideoBean> videoBean) {
                VideoCollectPresenter.this.view.hideProgress();
                if (videoBean!=null)
                    VideoCollectPresenter.this.view.addNews(videoBean.content, videoBean.count);
                // For example, a first page with 0 items shows iv_kong, and a page with 5 items
                // hides it. A null response shows it without calling addNews.
                if (videoBean==null||videoBean.content.size()==0){
                    iv_kong.setVisibility(View.VISIBLE);
                }else {
                    iv_kong.setVisibility(View.GONE);
                }
            }

            @Override
            public void completeDialog() {
                VideoCollectPresenter.this.view.hideProgress();
            }
        },param,type);

    }
    /**
     * Starts at 1 rather than 0, so getList sends 1 until setType changes it.
     */
    private int type=1;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Read without a null check in onSuccess, so setIv_kong must run before the first load
     * completes.
     */
    private ImageView iv_kong;

    public void setIv_kong(ImageView iv_kong) {
        this.iv_kong = iv_kong;
    }
}
