/*
 * Loads one page of history records for a paper, sending memberId, the paper id as classId, and
 * the paging values. setPaperId and setIv_kong must both be called before getList. The request
 * reads paperId when it is built, and the success callback shows or hides the empty-state image
 * iv_kong.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.beans.ArrayBean;
import com.ixvafen.byy.beans.TimeErrorBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.ArrayView;

import java.util.HashMap;
import java.util.Map;

public class HistoryTwoPresenter extends ListPresenter<ArrayView<TimeErrorBean>> {

    /**
     * Sent as classId, so it must be set before getList builds the request.
     */
    private String paperId;

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    private ImageView iv_kong;

    public void setIv_kong(ImageView iv_kong) {
        this.iv_kong = iv_kong;
    }

    /**
     * 历史记录里面的试卷  课册
     */
    @Override
    public void getList(View view, int p, int pages) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("classId", paperId);
        // p and pages are forwarded exactly as the list base class passes them.
        map.put("p", p);
        map.put("pages", pages);
        String json = StringUtil.toJson(map);
        String arg = null;
        try {
            arg = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(arg);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("args", args);
        Log.e("TAG", args);
        HttpUtils.annalsd(new SubscriberRes<ArrayBean<TimeErrorBean>>(view) {
            @Override
            public void completeDialog() {
                // completeDialog only hides the progress indicator, so the list and the empty
                // image keep their previous state.
                HistoryTwoPresenter.this.view.hideProgress();
            }

            @Override
            public void onSuccess(ArrayBean<TimeErrorBean> arrayBean) {
                HistoryTwoPresenter.this.view.hideProgress();
                // Records and the total count go to addNews. The empty image is shown when the
                // reply is null or its content list is empty; for example, content of size 0 makes
                // iv_kong visible.
                if (arrayBean != null) {
                    HistoryTwoPresenter.this.view.addNews(arrayBean.content, arrayBean.count);
                }
                if (arrayBean != null && arrayBean.content.size() != 0) {
                    iv_kong.setVisibility(View.GONE);
                }else {
                    iv_kong.setVisibility(View.VISIBLE);
                }
            }
        },hashMap);
    }
}
