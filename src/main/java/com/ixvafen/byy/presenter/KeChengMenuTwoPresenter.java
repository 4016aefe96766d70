/*
 * Loads one page of VideoBean items for the member and passes them, with the total reported by the
 * server, to the ArrayView. It is the only list presenter here that sends p and num. It reads the
 * reply as an ArrayBean, taking the items from content and the number from count. The empty-state
 * image iv_kong must be set before a reply arrives. It is shown when content is null or empty.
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
import java.util.Map;

public class KeChengMenuTwoPresenter extends ListPresenter<ArrayView<VideoBean>> {
    private ImageView iv_kong;

    public void setIv_kong(ImageView iv_kong) {
        this.iv_kong = iv_kong;
    }

    @Override
    public void getList(View rootView, int p, int num) {
        Map<String, Object> datas = new HashMap<>();
        datas.put("memberId", BaseApp.getModel().getId());
        // The paging values from the caller go into the encrypted body unchanged, for example p=2
        // and num=10.
        datas.put("p", p);
        datas.put("num", num);
        String json = StringUtil.toJson(datas);
        String encrypt = null;
        try {
            encrypt = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        encrypt = StringUtil.replaceBlank(encrypt);
        Log.e("TAG", encrypt);
        Map<String, Object> params = new HashMap<>();
        params.put("args", encrypt);

        SubscriberRes<ArrayBean<VideoBean>> res = new SubscriberRes<ArrayBean<VideoBean>>(rootView) {
            @Override
            public void onSuccess(ArrayBean<VideoBean> newsList) {
                view.hideProgress();
                if (newsList.content != null) {
                    // The server's count is passed through instead of the fixed 0 or 1 used by the
                    // other list presenters.
                    view.addNews(newsList.content, newsList.count);
                }
                // This check tests content, not the wrapper, so a reply with a null content list
                // shows the empty-state image.
                if (null == newsList.content || newsList.content.size() <= 0) {
                    iv_kong.setVisibility(View.VISIBLE);
                } else {
                    iv_kong.setVisibility(View.GONE);
                }
            }

            @Override
            public void completeDialog() {
                // Progress is cleared both here and in onSuccess.
                view.hideProgress();
            }
        };
        HttpUtils.video_classbar(res, params, 4);
    }
}
