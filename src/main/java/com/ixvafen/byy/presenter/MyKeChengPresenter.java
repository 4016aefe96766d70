/*
 * Loads the member's course screen in one request. Member id, type 2 and str "0" are serialised to
 * JSON, encrypted with AESCrypt and sent as "args" to HttpUtils.exam_consults. The ArrayBean
 * response has two lists: course goes to the ArrayView and seed goes to a separate
 * MyKeChengAdapter. The callback toggles three layouts and uses the adapter, so all four must be
 * set through the setters before a response arrives.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.ixvafen.byy.adapter.MyKeChengAdapter;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.beans.ArrayBean;
import com.ixvafen.byy.beans.VideoBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.ArrayView;

import java.util.HashMap;

/**
 * Description:我的课程
 */
public class MyKeChengPresenter extends ListPresenter<ArrayView<VideoBean>> {
    /**
     * Receives bean.seed, which is kept apart from the course list that goes to the view.
     */
    private MyKeChengAdapter myKeChengAdapter;
    private LinearLayout ll_kong, ll_data, ll_zuijin;

    public void setLl_zuijin(LinearLayout ll_zuijin) {
        this.ll_zuijin = ll_zuijin;
    }

    public void setLl_kong(LinearLayout ll_kong) {
        this.ll_kong = ll_kong;
    }

    public void setLl_data(LinearLayout ll_data) {
        this.ll_data = ll_data;
    }

    public void setMyKeChengAdapter(MyKeChengAdapter myKeChengAdapter) {
        this.myKeChengAdapter = myKeChengAdapter;
    }

    @Override
    public void getList(View rootView, final int page, int count) {
        // Apart from the member id the request is fixed, and page and count are not sent.
        HashMap map = new HashMap();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("type", 2);
        map.put("str", "0");
        String json1 = StringUtil.toJson(map);
        String data = null;
        try {
            data = AESCrypt.getInstance().encrypt(json1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String xData = StringUtil.replaceBlank(data);

        Log.e("TAG", xData);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", xData);
        HttpUtils.exam_consults(new SubscriberRes<ArrayBean<VideoBean>>(rootView) {
            @Override
            public void onSuccess(final ArrayBean<VideoBean> bean) {
                // The callback requires bean, bean.course and bean.seed to be non-null. The empty
                // layout shows only when both lists are empty. For example, 0 courses and 3 seed
                // items still shows ll_data, and an empty course list is added to the view.
                if (bean.course.size() == 0 && bean.seed.size() == 0) {
                    ll_kong.setVisibility(View.VISIBLE);
                    ll_data.setVisibility(View.GONE);
                } else {
                    ll_kong.setVisibility(View.GONE);
                    ll_data.setVisibility(View.VISIBLE);
                    view.addNews(bean.course, 1);
                }
                // ll_zuijin depends on seed alone and is independent of the branch above. It can
                // therefore be hidden while ll_data shows, for example with 2 courses and 0 seed
                // items.
                if (bean.seed.size() == 0) {
                    ll_zuijin.setVisibility(View.GONE);

                } else {
                    ll_zuijin.setVisibility(View.VISIBLE);
                    myKeChengAdapter.addDatas(bean.seed, 1);

                }

            }

            @Override
            public void completeDialog() {
                // Progress is hidden only here, not in onSuccess.
                view.hideProgress();
            }
        }, params);
    }
}
