/*
 * Requests one video's details for an EntityView and records a click on a video. Each call sends
 * the member id and its arguments as an AES-encrypted JSON string under args. detail_video
 * delivers the result through model. If the request ends in completeDialog, the screen dismisses
 * its dialog, shows a failure toast and closes. add_dianji sends type, videoId and teamId and
 * ignores the reply.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.beans.VideoDegitalBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;

public class VideoDegitalPresenter extends BasePresenter<EntityView<VideoDegitalBean>> {
    /**
     * Loads one video's details; classId and type are sent only when non-zero, and down goes
     * straight to the request call.
     */
    public void detail_video(View view, int videoId,int classId,int type,int down){
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("videoId", videoId);
        // classId is sent under the key classId, and 0 means it is left out.
        if (classId!=0){
            map.put("classId", classId);
        }
        // type follows the same rule as classId. For example, classId 0 and type 2 produce JSON
        // with only memberId, videoId and type.
        if (type!=0){
            map.put("type", type);
        }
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
        HttpUtils.detail_video(new SubscriberRes<VideoDegitalBean>(view){


            // completeDialog is handled as a failed load: the dialog is dismissed, a toast reports
            // the failure, and the activity is finished instead of staying open without details.
            @Override
            public void completeDialog() {
                VideoDegitalPresenter.this.view.dismissDialog();
                ToolsUtils.toast(VideoDegitalPresenter.this.view.getContext(),"获取视频失败");
                VideoDegitalPresenter.this.view.finishActivity();
            }

            @Override
            public void onSuccess(VideoDegitalBean videoDegitalBean) {
                // The bean is passed to the view as received, and the dialog is not dismissed on
                // this path.
                VideoDegitalPresenter.this.view.model(videoDegitalBean);
            }

        },param,down);
    }

    /**
     * All three ints are always sent, including zeros, unlike detail_video, which leaves out a
     * zero classId or type.
     */
    public void add_dianji(View view ,int type,int videoId,int teamId){
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("type", type);
        map.put("videoId", videoId);
        // teamId is sent here under the key teamId, unlike detail_video which sends classId.
        map.put("teamId", teamId);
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
        // Both callbacks are empty, so neither a success nor a failure changes the screen.
        HttpUtils.add_dianji(new SubscriberRes<ArrayList<String>>(view){

            @Override
            public void onSuccess(ArrayList<String> list) {
            }

            @Override
            public void completeDialog() {

            }
        },param);
    }
}
