/*
 * Loads the member's timed notice entries and changes the status of one entry. Each call encrypts
 * a small JSON map into the args parameter. getList requests the whole list through
 * HttpUtils.care, then passes the list and its size to the ArrayView and toggles the empty-page
 * image. alter sends one timed entry id with a new status and confirms with a toast. It does not
 * refresh the list.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.beans.TimeNoticeBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.ArrayView;

import java.util.ArrayList;
import java.util.HashMap;

public class TimeNoticePresenter extends ListPresenter<ArrayView<TimeNoticeBean>> {
    /**
     * p and pages are accepted because ListPresenter requires them, but they are not sent. The
     * request carries only memberId, so each call asks for the full list.
     */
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
        HttpUtils.care(new SubscriberRes<ArrayList<TimeNoticeBean>>(view){

            @Override
            public void completeDialog() {

            }

            @Override
            public void onSuccess(ArrayList<TimeNoticeBean> timeNoticeBeans) {
                // The list size is used as the count. With 3 notices, addNews gets the list and 3,
                // and iv_kong is hidden. A null or empty list shows iv_kong, which has to be set
                // beforehand.
                if (timeNoticeBeans!=null)
                    TimeNoticePresenter.this.view.addNews(timeNoticeBeans,timeNoticeBeans.size());
                if (timeNoticeBeans==null||timeNoticeBeans.size()==0){
                    iv_kong.setVisibility(View.VISIBLE);
                }else {
                    iv_kong.setVisibility(View.GONE);
                }
            }


        },param);

    }
    /**
     * Empty-page image that must be set through setIv_kong before getList's reply comes back.
     */
    private ImageView iv_kong;

    public void setIv_kong(ImageView iv_kong) {
        this.iv_kong = iv_kong;
    }

    /**
     * Sends timedId and status exactly as given. The empty completeDialog means nothing is
     * reported on the screen unless the call succeeds.
     */
    public void alter(View view, String timedId , int status){
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("timedId", timedId);
        map.put("status", status);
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
        HttpUtils.altertimed(new SubscriberRes<ArrayList<String>>(view){


            @Override
            public void completeDialog() {

            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                ToolsUtils.toast(TimeNoticePresenter.this.view.getContext(),"设置成功");
            }
        },param);
    }
}
