/*
 * Pages through English words or phrases, one fragment per item, after fetching them all in a
 * single request. initAllMembersView registers a local broadcast receiver, hides the bottom bar,
 * then calls search_word. search_word shows the loading dialog and builds an encrypted query from
 * the Intent's search and type extras. On success it fills the ViewPager with YingYuFragment
 * pages. The dialog closes when the request completes or when a local broadcast with the
 * DISMISSTYDIALOGSYINGYU action arrives. The receiver is unregistered in onDestroy.
 */
package com.ixvafen.byy.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.YingYuAdapter;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.beans.ArrayBean;
import com.ixvafen.byy.beans.YingYuBean;
import com.ixvafen.byy.fragment.YingYuFragment;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YingYuDegitalActivity extends ToolBarActivity {
    /**
     * Pages handed to YingYuAdapter, filled only in search_word's success callback.
     */
    private List<YingYuFragment> list = new ArrayList<>();//fragment集合
    @Bind(R.id.container)
    ViewPager container;
    @Bind(R.id.ll_di)
    LinearLayout ll_di;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // The receiver is registered before the request starts, so a dismiss broadcast sent while
        // the request is in flight is still received.
        createLocalBroadcastManager();
        ll_di.setVisibility(View.GONE);
        search_word();
    }

    public void search_word() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());//用户ID
        // A missing or empty search extra is sent as an empty string, so the search field is
        // present in every request.
        if(StringUtil.isEmpty(getIntent().getStringExtra("search"))){
            map.put("search", "");//搜索
        }else {
            map.put("search", getIntent().getStringExtra("search"));//搜索
        }
        map.put("type", getIntent().getIntExtra("type",1));//   1 单词 2 短语
        map.put("p", 1);//  页码
        // Page 1 with a page size of 10000 fetches the whole set at once; search_word never asks
        // for a later page.
        map.put("num", 10000);//    每页数量
        String json = StringUtil.toJson(map);
        String encrypt = null;
        try {
            encrypt = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The encrypted text is stripped of blanks before being sent as the only "args" field.
        encrypt = StringUtil.replaceBlank(encrypt);
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("args", encrypt);
        Log.e("TAG",encrypt);
        showZLDialog();
        HttpUtils.search_word(new SubscriberRes<ArrayBean<YingYuBean>>(rootView) {
            @Override
            public void onSuccess(ArrayBean<YingYuBean> yingYuBeanArrayBean) {
                if (yingYuBeanArrayBean != null && yingYuBeanArrayBean.content != null && yingYuBeanArrayBean.content.size() != 0) {
                    // Each fragment gets its 1-based position, the total count, its item and 0.
                    // With three items the pages are created as 1 of 3, 2 of 3 and 3 of 3.
                    for (int i = 0; i < yingYuBeanArrayBean.content.size(); i++) {
                        YingYuFragment yingYuFragment = YingYuFragment.newInstance(i + 1, yingYuBeanArrayBean.content.size(), yingYuBeanArrayBean.content.get(i), 0);
                        list.add(yingYuFragment);
                    }
                    container.setAdapter(new YingYuAdapter(getSupportFragmentManager(), list));
                    container.setCurrentItem(0);
                }

                // This runs even when no items came back. Once an adapter is set, it keeps up to
                // two pages on each side of the current one alive.
                container.setOffscreenPageLimit(2);//ViewPager的缓存为2帧

            }

            @Override
            public void completeDialog() {
                dissmissZLDialog();
            }
        }, map1);
    }

    @Override
    protected String provideTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activty_lianxi;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    public LocalBroadcastManager broadcastManager;
    public BroadcastReceiver mItemViewListClickReceiver;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is created in initAllMembersView, and the null check covers destruction
        // before that ran.
        if (mItemViewListClickReceiver != null) {
            Log.e("TAG", "在onDestroy中广播已被杀死");
            broadcastManager.unregisterReceiver(mItemViewListClickReceiver);
        }
    }

    public void createLocalBroadcastManager() {
        // 1.实例化广播
        broadcastManager = LocalBroadcastManager.getInstance(getContext());//创建实例
        // 2.注册接收器
        // 2.1接收器的过滤器
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.DISMISSTYDIALOGSYINGYU");
        // 2.2动态接收器
        mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                switch (action) {
                    case "android.intent.action.DISMISSTYDIALOGSYINGYU":
                        // Dismissing only when dialogs exists avoids acting on a loading dialog
                        // that was never shown.
                        if(dialogs!=null){
                            dissmissZLDialog();
                        }
                        break;

                }
            }


        };
        // 2.3注册广播接收器
        broadcastManager.registerReceiver(mItemViewListClickReceiver, intentFilter);
    }
}
