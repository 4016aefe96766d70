/*
 * Loads one page of videos for a class and assortment filter and appends it to a list view.
 * Callers set teamId, classId and type before calling getList, because getList reads these fields
 * on every request. setIv_kong must also be called first, since the success callback changes that
 * image. The request JSON is encrypted into the "args" parameter, and type is also passed to
 * HttpUtils.video_classbar as its last argument.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.beans.ArrayBean;
import com.ixvafen.byy.beans.VideoBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.ArrayView;

import java.util.HashMap;

public class AllVideoPresenter extends ListPresenter<ArrayView<VideoBean>> {
    /**
     * teamId is sent under the key "assortId" and classId under "classId". Both stay 0 until they
     * are set.
     */
    private int teamId, classId;
    private int type=1;
    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ImageView iv_kong;

    public void setIv_kong(ImageView iv_kong) {
        this.iv_kong = iv_kong;
    }

    @Override
    public void getList(View view, int p, int num) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("classId",classId );
        map.put("assortId", teamId);
        map.put("p", p);
        map.put("num", num);

        // Only types 5 and 6 add a "type" key to the JSON, with 5 mapped to 1 and 6 mapped to 2.
        // Any other value, including the default 1, leaves the key out.
        if (type==5){
            map.put("type", 1);
        }else if (type==6){
            map.put("type", 2);
        }
        String json = StringUtil.toJson(map);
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
        HttpUtils.video_classbar(new SubscriberRes<ArrayBean<VideoBean>>(view) {
            @Override
            public void onSuccess(ArrayBean<VideoBean> model) {
                // The progress indicator is hidden both here and in completeDialog.
                AllVideoPresenter.this.view.hideProgress();
                if (model.content != null) {
                    AllVideoPresenter.this.view.addNews(model.content, model.count);
                }
                // The placeholder image is hidden only when the page has at least one item. A null
                // or empty content list shows it.
                if (model.content != null && model.content.size() > 0) {
                    iv_kong.setVisibility(View.GONE);
                } else {
                    iv_kong.setVisibility(View.VISIBLE);

                }
            }


            @Override
            public void completeDialog() {
                AllVideoPresenter.this.view.hideProgress();

            }
        }, params,type);
    }
}
