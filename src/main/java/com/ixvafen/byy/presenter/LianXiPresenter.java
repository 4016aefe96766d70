/*
 * Sends three kinds of member actions to the server: back submits answers and gets a BaoGaoBean
 * report, limit posts a type, and collect adds or removes a favourite. Each method builds a map
 * that starts with the member id from BaseApp's model, turns it into JSON, encrypts it with
 * AESCrypt, strips blanks and wraps the result as the only "args" entry of a second map for
 * HttpUtils. Only back and collect act on the response, and every completeDialog here is empty, so
 * no progress or dialog state is touched.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.beans.BaoGaoBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.JsonUtils;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LianXiPresenter extends BasePresenter<EntityView<BaoGaoBean>> {
    /**
     * answers is a list of maps, and type, types and time are copied into the payload unchanged.
     * The report reaches the view through model(), with its type field set to leixing.
     */
    public void back(final View view, final int leixing,
                     ArrayList<Map> answers,
                     int type,
                     int types,
                     String id,
                     String time
    ) {
        Map map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        // answers is serialised to JSON and then nested as a string inside the outer JSON before
        // encryption.
        map.put("json", JsonUtils.getJson(answers));
        map.put("type", type);
        map.put("time", time);
        // leixing 决定 id 对应的参数名
        if (leixing == 1) {
            map.put("papersId", id);
        } else if (leixing == 2) {
            map.put("paperesId", id);
        } else if (leixing == 3) {
            map.put("simulationId", id);
        }
        map.put("types", types);
        String json = StringUtil.toJson(map);
        String jiaMiBean = null;
        try {
            jiaMiBean = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(jiaMiBean);
        Log.e("TAG", args);
        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("args", args);
        HttpUtils.back(new SubscriberRes<BaoGaoBean>(view) {
            @Override
            public void onSuccess(final BaoGaoBean entity) {
                // Whatever type the server put in the report is overwritten by leixing before the
                // view sees it.
                entity.type = leixing;
                LianXiPresenter.this.view.model(entity );
            }

            @Override
            public void completeDialog() {

            }
        }, map2);
    }

    /**
     * Sends only the member id and type. The returned list is ignored, so this call has no visible
     * effect on the view.
     */
    public void limit(final View view, int type) {
        Map map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("type", type);
        String json = StringUtil.toJson(map);
        String jiaMiBean = null;
        try {
            jiaMiBean = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(jiaMiBean);
        Log.e("TAG", args);
        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("args", args);
        HttpUtils.limit(new SubscriberRes<ArrayList<String>>(view) {
            @Override
            public void onSuccess(final ArrayList<String> entity) {

            }

            @Override
            public void completeDialog() {

            }
        }, map2);
    }

    /**
     * kind picks the key for Id: 9 sends readtitleId, 10 sends articleId, and any other value
     * sends topicId. kind is also passed on to HttpUtils.collect. type is sent unchanged and also
     * picks the toast: 1 shows "已收藏" (collected), and any other value shows "已取消收藏" (collection
     * cancelled).
     */
    public void collect(final View view, final String Id, final int type, final int kind) {
        Map map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        if (kind == 9) {
            map.put("readtitleId", Id);
        } else if (kind == 10) {
            map.put("articleId", Id);
        } else {
            map.put("topicId", Id);
        }
        map.put("type", type);
        String json = StringUtil.toJson(map);
        String jiaMiBean = null;
        try {
            jiaMiBean = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(jiaMiBean);
        Log.e("TAG", args);
        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("args", args);
        HttpUtils.collect(new SubscriberRes<ArrayList<String>>(view) {
            @Override
            public void onSuccess(final ArrayList<String> entity) {
                if (type == 1) {
                    ToolsUtils.toast(LianXiPresenter.this.view.getContext(), "已收藏");
                } else {
                    ToolsUtils.toast(LianXiPresenter.this.view.getContext(), "已取消收藏");
                }
            }

            @Override
            public void completeDialog() {

            }
        }, map2, kind);
    }

}
