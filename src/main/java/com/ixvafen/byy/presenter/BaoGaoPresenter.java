/*
 * Requests one page of the member's report entries through HttpUtils.mark and appends them to a
 * list view. The page number goes under "p" and the page size under "pages", while the other list
 * presenters here use "num" for the size. The JSON is encrypted into "args". setIv_kong must be
 * called before results arrive, because the success callback shows or hides that empty-state
 * image.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.beans.ArrayBean;
import com.ixvafen.byy.beans.BaoGaoBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.ArrayView;

import java.util.HashMap;

public class BaoGaoPresenter extends ListPresenter<ArrayView<BaoGaoBean>> {
    /**
     * Empty-state image that is shown or hidden after each successful response.
     */
    private ImageView iv_kong;

    public void setIv_kong(ImageView iv_kong) {
        this.iv_kong = iv_kong;
    }

    @Override
    public void getList(View view, int p, int num) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("p", p);
        map.put("pages", num);
        final String json = StringUtil.toJson(map);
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
        HttpUtils.mark(new SubscriberRes<ArrayBean<BaoGaoBean>>(view) {
            @Override
            public void onSuccess(ArrayBean<BaoGaoBean> model) {
                // Progress is hidden first, before any null check on the response.
                BaoGaoPresenter.this.view.hideProgress();

                // Only model is checked for null. If model.content is null, addNews still receives
                // it and the placeholder below is shown.
                if (model != null) {
                    BaoGaoPresenter.this.view.addNews(model.content, model.count);
                }
                if (model != null && model.content != null && model.content.size() != 0) {
                    iv_kong.setVisibility(View.GONE);
                } else {
                    iv_kong.setVisibility(View.VISIBLE);
                }
            }


            @Override
            public void completeDialog() {
                // completeDialog also hides the progress indicator, in addition to onSuccess.
                BaoGaoPresenter.this.view.hideProgress();
            }
        }, params);
    }
}
