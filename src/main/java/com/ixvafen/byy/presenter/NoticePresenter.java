/*
 * Pages through the member's notices. getList sends memberId plus page and count, encrypted with
 * AESCrypt as the "args" parameter, to HttpUtils.notice. The ArrayBean response supplies both the
 * page of NoticeBean items and a count, and the two go to the ArrayView together. iv_kong marks an
 * empty page, so it must be set before a response arrives.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.beans.ArrayBean;
import com.ixvafen.byy.beans.NoticeBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.ArrayView;

import java.util.HashMap;
import java.util.Map;

public class NoticePresenter extends ListPresenter<ArrayView<NoticeBean>> {
    private ImageView iv_kong;

    public void setIv_kong(ImageView iv_kong) {
        this.iv_kong = iv_kong;
    }

    @Override
    public void getList(View rootView, int page, int count) {
        Map map = new HashMap();
        map.put("memberId", BaseApp.getModel().getId());
        // Here page and count do reach the server, under the keys p and count, unlike the other
        // list presenters in this package.
        map.put("p", page);
        map.put("count", count);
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
        HttpUtils.notice(new SubscriberRes<ArrayBean<NoticeBean>>(rootView) {
            @Override
            public void onSuccess(ArrayBean<NoticeBean> bean) {
                view.hideProgress();
                if (bean != null) {
                    // The second argument to addNews is bean.count from the server, not the count
                    // that was requested.
                    view.addNews(bean.content, bean.count);
                }
                // A null bean shows iv_kong. When bean is present, its content must be non-null.
                // Any empty page, such as page 3 with no items, also shows iv_kong, even if
                // earlier pages had notices.
                if (bean == null || bean.content.size() == 0) {
                    iv_kong.setVisibility(View.VISIBLE);
                } else {
                    iv_kong.setVisibility(View.GONE);
                }
            }

            @Override
            public void completeDialog() {
                view.hideProgress();
            }
        }, params);
    }
}
