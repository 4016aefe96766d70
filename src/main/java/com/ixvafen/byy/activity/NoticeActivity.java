/*
 * Shows notices in a pull-to-refresh list titled "通知" and opens the tapped notice in
 * WebUrlActivity. The empty-state image is passed to NoticePresenter while the adapter is being
 * provided, and setup also registers this activity through ActivityUtil.addActivity. A tap turns
 * the notice id into an encrypted token, which travels as the path extra.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.NoticeAdapter;
import com.ixvafen.byy.base.SwipeRefreshActivity;
import com.ixvafen.byy.beans.NoticeBean;
import com.ixvafen.byy.presenter.NoticePresenter;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.ActivityUtil;
import com.ixvafen.byy.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class NoticeActivity extends SwipeRefreshActivity<NoticePresenter, NoticeAdapter, NoticeBean> {
    @Bind(R.id.iv_kong)
    ImageView iv_kong;

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }


    @Override
    protected NoticeAdapter provideAdapter() {
        // presenter is dereferenced here, so it must already exist at the moment the base class
        // asks for the adapter.
        presenter.setIv_kong(iv_kong);
        return new NoticeAdapter(getContext());
    }

    @Override
    public NoticePresenter createPresenter() {
        return new NoticePresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
    }

    @Override
    protected String provideTitle() {
        return "通知";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_list;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Builds a one-entry map of "id" to the noticeId as text, serialises it with
        // StringUtil.toJson, encrypts it with AESCrypt and passes the result through
        // StringUtil.replaceBlank. The outcome is sent as path, together with the notice title and
        // type 7. If encryption throws, the trace is printed and authCode is still null when it is
        // handed to replaceBlank.
        Map<String, String> map = new HashMap<>();
        map.put("id", adapter.mData.get(position).noticeId + "");
        String s = StringUtil.toJson(map);
        String authCode = null;
        try {
            authCode = AESCrypt.getInstance().encrypt(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String s1 = StringUtil.replaceBlank(authCode);
        startActivity(new Intent(getContext(), WebUrlActivity.class)
                .putExtra("title", adapter.mData.get(position).title)
                .putExtra("path", s1)
                .putExtra("type", 7));
    }
}
