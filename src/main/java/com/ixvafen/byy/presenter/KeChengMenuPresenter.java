/*
 * Requests TypeaBean entries for a team, a class and a type, and adds them to the ArrayView
 * through HttpUtils.course_list. teamId, classId and type are set through setters and read on
 * every getList call. Before their setters run they default to 0, 0 and 1. The empty-state image
 * iv_kong must be set before a reply arrives. It is shown for a null or empty list and hidden
 * otherwise.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.beans.TypeaBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.ArrayView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class KeChengMenuPresenter extends ListPresenter<ArrayView<TypeaBean>> {
    private int teamId;
    private int classId;
    /**
     * type starts at 1, so a caller that never calls setType still sends type 1.
     */
    private int type = 1;
    private ImageView iv_kong;
    private int leixing;

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIv_kong(ImageView iv_kong) {
        this.iv_kong = iv_kong;
    }

    public void setLeixing(int leixing) {
        this.leixing = leixing;
    }

    /**
     * p and num are not sent; each call sends memberId, classId, teamId and type, for example 5,
     * 0, 0, 1 if only the defaults were kept.
     */
    @Override
    public void getList(View rootView, int p, int num) {
        Map<String, Object> datas = new HashMap<>();
        datas.put("memberId", BaseApp.getModel().getId());
        datas.put("classId", classId);
        datas.put("teamId", teamId);
        datas.put("type", type);
        String json = StringUtil.toJson(datas);
        String encrypt = null;
        try {
            encrypt = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        encrypt = StringUtil.replaceBlank(encrypt);
        Map<String, Object> params = new HashMap<>();
        params.put("args", encrypt);
        Log.e("TAG", encrypt);

        SubscriberRes<ArrayList<TypeaBean>> res = new SubscriberRes<ArrayList<TypeaBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<TypeaBean> typeaBeans) {
                // The list is added with a fixed count argument of 1.
                if (typeaBeans != null) {
                    view.addNews(typeaBeans, 1);
                }
                // A null reply still reaches this check and shows the empty-state image.
                if (null == typeaBeans || typeaBeans.size() == 0) {
                    iv_kong.setVisibility(View.VISIBLE);
                } else {
                    iv_kong.setVisibility(View.GONE);
                }
            }

            // Progress is hidden only here, not in onSuccess, unlike the JiKao and KeMu list
            // presenters.
            @Override
            public void completeDialog() {
                view.hideProgress();
            }
        };
        HttpUtils.course_list(res, params);
    }
}
