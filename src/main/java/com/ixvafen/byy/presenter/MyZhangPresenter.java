/*
 * Loads the TypeaBean entries for a team and class pair and shows them in an ArrayView. getList
 * serialises memberId, teamId and classId to JSON, encrypts the JSON with AESCrypt and sends it as
 * "args", with type, to HttpUtils.twoclass. The response both fills the view and toggles iv_kong,
 * so setTeamId, setClassId, setType and setIv_kong belong before getList. Any int field that was
 * never set goes out as 0.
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

public class MyZhangPresenter extends ListPresenter<ArrayView<TypeaBean>> {
    private int teamId, classId, type;
    private ImageView iv_kong;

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

    @Override
    public void getList(View rootView, int page, int count) {
        // page and count are not sent, so each call makes the same request for the current ids.
        Map map = new HashMap();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("teamId", teamId);
        map.put("classId", classId);
        String json = StringUtil.toJson(map);
        String data = null;
        try {
            data = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String xData = StringUtil.replaceBlank(data);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", xData);
        Log.e("TAG", xData);
        HttpUtils.twoclass(new SubscriberRes<ArrayList<TypeaBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<TypeaBean> list) {
                // Progress is hidden here and again in completeDialog.
                view.hideProgress();
                if (list != null) {
                    view.addNews(list, 0);
                }
                // A null list skips addNews and shows iv_kong, just as an empty list does.
                if (list == null || list.size() == 0) {
                    iv_kong.setVisibility(View.VISIBLE);
                } else {
                    iv_kong.setVisibility(View.GONE);
                }
            }

            @Override
            public void completeDialog() {
                view.hideProgress();
            }
        }, params, type);
    }
}
