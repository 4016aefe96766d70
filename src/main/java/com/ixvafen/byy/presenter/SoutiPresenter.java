/*
 * Searches for questions by uploading an image. The stored path and the member id, encrypted as
 * args, go out as one multipart request. The results are appended to the list view, and iv_kong is
 * shown when there are no matches. setPic and setIv_kong must both be called before getList.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.beans.ArrayBean;
import com.ixvafen.byy.beans.EveryBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.ArrayView;

import java.io.File;
import java.util.HashMap;

public class SoutiPresenter extends ListPresenter<ArrayView<EveryBean>> {

    /**
     * Local path of the image to search with, set through setPic.
     */
    private String pic;
    private ImageView iv_kong;

    public void setIv_kong(ImageView iv_kong) {
        this.iv_kong = iv_kong;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * 上传图片搜索题目
     *
     * @param limit
     * @param page
     */
    @Override
    public void getList(View view, final int page, int limit) {
        // pic must already be set, because new File(null) throws NullPointerException before any
        // request is made. page and limit are not used.
        File file = new File(pic);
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
        HashMap hashMap = new HashMap<>();
        hashMap.put("args", ToolsUtils.getBody(str));
        hashMap.put("img\"; filename=\"" + file.getName(), ToolsUtils.getBody(file));
        // A loading overlay is shown before the request. Both onSuccess and onError dismiss it, so
        // it closes whichever way the call ends.
        this.view.showLoading("努力搜索题目中...");
        HttpUtils.ceshi(new SubscriberRes<ArrayBean<EveryBean>>(view) {
            @Override
            public void onSuccess(ArrayBean<EveryBean> everyBeanArrayBean) {

                SoutiPresenter.this.view.hideProgress();
                SoutiPresenter.this.view.dissmissLoading();
                // An answer counts as empty when the bean, its content or the list itself is
                // missing or has no items. Only a non-empty list is appended.
                if (everyBeanArrayBean != null && everyBeanArrayBean.content != null && everyBeanArrayBean.content.size() > 0) {
                    iv_kong.setVisibility(View.GONE);
                    SoutiPresenter.this.view.addNews(everyBeanArrayBean.content, 1);
                } else {
                    iv_kong.setVisibility(View.VISIBLE);
                    ToolsUtils.toasts(SoutiPresenter.this.view.getContext(), "未搜索到相关题目");
                }
            }

            @Override
            public void onError(Throwable e) {
                SoutiPresenter.this.view.dissmissLoading();
                iv_kong.setVisibility(View.VISIBLE);
                ToolsUtils.toasts(SoutiPresenter.this.view.getContext(), "未搜索到相关题目");
            }

            @Override
            public void completeDialog() {
                SoutiPresenter.this.view.hideProgress();
            }
        }, hashMap);
    }

}
