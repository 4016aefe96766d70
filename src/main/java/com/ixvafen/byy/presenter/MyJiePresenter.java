/*
 * Loads TypeaBean items for the current member within a team and class through
 * HttpUtils.threeclass. teamId, classId, type and iv_kong are set through their setters beforehand
 * and read by getList. teamId and classId go into the encrypted JSON sent as the "args" entry.
 * type is passed to threeclass as a separate argument outside the encrypted payload. iv_kong is
 * shown when the result is null or empty.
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

public class MyJiePresenter extends ListPresenter<ArrayView<TypeaBean>> {
    /**
     * teamId, classId and type are ints, so any of them whose setter was never called is sent as
     * 0.
     */
    private int teamId;
    private int classId;
    private int type;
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
    public void getList(final View view, int page, int num) {
        Map map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("teamId", teamId);
        map.put("classId", classId);
        String json = StringUtil.toJson(map);
        String jiaMiBean = null;
        try {
            jiaMiBean = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(jiaMiBean);
        HashMap<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("args", args);
        Log.e("TAG", args);
        // page and num are not sent, so the whole list comes back in one response and is appended
        // with addNews(models, 0).
        HttpUtils.threeclass(new SubscriberRes<ArrayList<TypeaBean>>(view) {
            @Override
            public void onSuccess(ArrayList<TypeaBean> models) {
                MyJiePresenter.this.view.hideProgress();
                if (null != models) {
                    MyJiePresenter.this.view.addNews(models, 0);
                }

                if (models != null && models.size() != 0) {
                    iv_kong.setVisibility(View.GONE);
                } else {
                    iv_kong.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void completeDialog() {
                MyJiePresenter.this.view.hideProgress();
            }
        }, stringObjectMap, type);
    }
}
