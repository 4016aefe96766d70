/*
 * Fetches a VideoBean list for the current member, class and team, and shows it in an ArrayView.
 * getList packs memberId, classId, teamId and str into a map, turns it into JSON, encrypts it with
 * AESCrypt and sends it as the single "args" parameter to HttpUtils.video_simclassbar, along with
 * type. The success callback uses iv_kong and ll_botton directly, so both must be set through
 * their setters before a response arrives. After each response exactly one of the two views is
 * visible.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.beans.VideoBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.ArrayView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Description:一级的数字视频
 */
public class MyKeChengDegitalPresenter extends ListPresenter<ArrayView<VideoBean>> {
    private int teamId, classId;
    /**
     * Passed unchanged as the extra argument to HttpUtils.video_simclassbar; it stays 1 unless
     * setType is called.
     */
    private int type = 1;
    private String str = "0";
    private ImageView iv_kong;
    private LinearLayout ll_botton;

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public void setIv_kong(ImageView iv_kong) {
        this.iv_kong = iv_kong;
    }

    public void setLl_botton(LinearLayout ll_botton) {
        this.ll_botton = ll_botton;
    }

    @Override
    public void getList(View rootView, final int page, int count) {
        // page and count are accepted but never put into the request, so every call sends the same
        // fields for the current ids.
        HashMap map = new HashMap();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("classId", classId);
        map.put("teamId", teamId);
        map.put("str", str);
        String json1 = StringUtil.toJson(map);
        String data = null;
        // If encryption throws, the exception is only printed and data stays null, and that null
        // is what StringUtil.replaceBlank receives.
        try {
            data = AESCrypt.getInstance().encrypt(json1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String xData = StringUtil.replaceBlank(data);

        Log.e("TAG", xData);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", xData);
        HttpUtils.video_simclassbar(new SubscriberRes<ArrayList<VideoBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<VideoBean> list) {
                // A null list skips addNews but still reaches the visibility check below, where it
                // is treated as empty.
                if (list != null) {
                    view.addNews(list, 1);

                }
                // Null and empty results both count as no data: iv_kong shows and ll_botton hides.
                // Any non-empty list does the reverse.
                if (list == null || list.size() == 0) {
                    iv_kong.setVisibility(View.VISIBLE);
                    ll_botton.setVisibility(View.GONE);
                } else {
                    iv_kong.setVisibility(View.GONE);
                    ll_botton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void completeDialog() {
                // The progress indicator is hidden only here; onSuccess does not hide it.
                view.hideProgress();
            }
        }, params, type);
    }
}
