/*
 * Fetches a member's wrong-answer list page by page and removes entries from it. Every request is
 * sent as an AES-encrypted JSON string under the single key args. getList builds the payload from
 * the logged-in member id and the paging values, and it passes the stored types to
 * HttpUtils.timed. It then hands the result to the ArrayView and shows or hides the empty-page
 * image. delect removes one topic and reloads the first page, while delects removes one topic and
 * leaves the list alone. setIv_kong and setTypes are meant to run before getList, because the
 * request and its callback read those fields.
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
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.ArrayView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TimeErrorPresenter extends ListPresenter<ArrayView<TimeErrorBean>>{
    /**
     * Sends p as the page number and pages as the page size under those key names. On success, the
     * page's content and the server's count both go to addNews.
     */
    @Override
    public void getList(View view, int p, int pages) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("p", p);
        map.put("pages", pages);
        String json = StringUtil.toJson(map);
        String v = null;
        try {
            // If encryption throws, the exception is only printed, and v is still null when it
            // reaches replaceBlank and the log call.
            v = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        v = StringUtil.replaceBlank(v);
        final HashMap<String, Object> param = new HashMap<>();
        param.put("args",v);
        Log.e("TAG",v);
        HttpUtils.timed(new SubscriberRes<ArrayBean<TimeErrorBean>>(view) {
            @Override
            public void onSuccess(ArrayBean<TimeErrorBean> timeErrorBean) {
                // Progress is hidden in both onSuccess and completeDialog, so the indicator is
                // cleared whichever callback runs.
                TimeErrorPresenter.this.view.hideProgress();
                if (timeErrorBean!=null)
                    TimeErrorPresenter.this.view.addNews(timeErrorBean.content, timeErrorBean.count);
                // A null response or an empty content list makes iv_kong visible, and any returned
                // item hides it again. For example, a page with 0 items shows the image, while a
                // page with 3 items hides it.
                if (timeErrorBean==null||timeErrorBean.content.size()==0){
                    iv_kong.setVisibility(View.VISIBLE);
                }else {
                    iv_kong.setVisibility(View.GONE);
                }
            }

            @Override
            public void completeDialog() {
                TimeErrorPresenter.this.view.hideProgress();
            }
        },param,types);

    }
    /**
     * Empty-page image toggled by getList's callback. It is read without a null check, so it has
     * to be set before a response arrives.
     */
    private ImageView iv_kong;

    public void setIv_kong(ImageView iv_kong) {
        this.iv_kong = iv_kong;
    }

    /**
     * Passed unchanged as the third argument of HttpUtils.timed on every getList call. It is 0
     * until setTypes is called.
     */
    private  int types;

    public void setTypes(int types) {
        this.types = types;
    }

    /**
     * Sends memberId and topicId to HttpUtils.del_error, and the dialog callback does nothing.
     */
    public void delect(View view, String topicId){
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("topicId", topicId);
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
        HttpUtils.del_error(new SubscriberRes<ArrayList<String>>(view){
            @Override
            public void completeDialog() {

            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                ToolsUtils.toast(TimeErrorPresenter.this.view.getContext(),"已移除错题");
                // After a removal, reloads page 1 with a page size of 20, so the list restarts
                // from the top instead of keeping later pages.
                getList(view,1,20);
            }
        },param);
    }

    /**
     * Sends the same request as delect, but on success it only shows the toast. The list is not
     * reloaded here.
     */
    public void delects(View view, String topicId){
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("topicId", topicId);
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
        HttpUtils.del_error(new SubscriberRes<ArrayList<String>>(view){
            @Override
            public void completeDialog() {

            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                ToolsUtils.toast(TimeErrorPresenter.this.view.getContext(),"已移除错题");
            }
        },param);
    }
}
