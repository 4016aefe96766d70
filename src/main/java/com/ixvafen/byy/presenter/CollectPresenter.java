/*
 * Lists the member's collected items page by page and removes a single item from the collection.
 * getList sends the member id, page and page size, encrypted into "args", to
 * HttpUtils.collectconsult together with the type field. It then appends the results and toggles
 * the empty-state image set through setIv_kong. collect sends an item id with a fixed type of 2 to
 * HttpUtils.collect, with a last argument of 1, and shows a cancelled-collection toast on success.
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
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.ArrayView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CollectPresenter extends ListPresenter<ArrayView<VideoBean>> {
    /**
     * Defaults to 1. It is passed to collectconsult as the last argument but is never put into the
     * JSON.
     */
    private int type = 1;

    public void setType(int type) {
        this.type = type;
    }

    public ImageView iv_kong;

    public void setIv_kong(ImageView iv_kong) {
        this.iv_kong = iv_kong;
    }

    @Override
    public void getList(View view, int p, int num) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("p", p);
        map.put("num", num);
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
        HttpUtils.collectconsult(new SubscriberRes<ArrayBean<VideoBean>>(view) {
            @Override
            public void onSuccess(ArrayBean<VideoBean> model) {
                CollectPresenter.this.view.hideProgress();

                // A non-null model hands its content and count to addNews. The image is hidden
                // only when that content has items.
                if (model != null) {
                    CollectPresenter.this.view.addNews(model.content, model.count);
                }
                if (model != null && model.content.size() != 0) {
                    iv_kong.setVisibility(View.GONE);
                } else {
                    iv_kong.setVisibility(View.VISIBLE);
                }
            }


            @Override
            public void completeDialog() {
                CollectPresenter.this.view.hideProgress();
            }
        }, params, type);
    }


    /**
     * id is sent as "topicId" in its string form. The "type" key is fixed at 2 regardless of what
     * setType was given.
     */
    public void collect(View view, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("topicId", id);
        map.put("type", 2);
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
        HttpUtils.collect(new SubscriberRes<ArrayList<String>>(view) {
            @Override
            public void onSuccess(ArrayList<String> model) {
                // Only a toast is shown here. The list is not refreshed by this presenter.
                ToolsUtils.toast(CollectPresenter.this.view.getContext(), "已取消收藏");

            }


            @Override
            public void completeDialog() {

            }
        }, params, 1);
    }
}
