/*
 * Shows the top level of the category picker, loaded by TypePresenter, and acts on a tap in one of
 * three ways. A category with children opens TypeTwoActivity. When MainActivity.mMainActivity is
 * null, a leaf is saved in BaseApp's model and Const and posted by two chained encrypted requests,
 * userassort then alter_fidassortId, ending in MainActivity. Otherwise the leaf goes out as a
 * local android.intent.action.SELECTTYPE broadcast and this screen closes.
 */
package com.ixvafen.byy.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.TypeAdapter;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.RecycleViewActivity;
import com.ixvafen.byy.beans.TypeBean;
import com.ixvafen.byy.network.Const;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.presenter.TypePresenter;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class TypeActivity extends RecycleViewActivity<TypePresenter, TypeAdapter, TypeBean> {
    @Bind(R.id.iv_close)
    ImageView iv_close;
    @Bind(R.id.iv_kong)
    ImageView iv_kong;
    /**
     * Set in initAllMembersView and read by TypeTwoActivity, which finishes this screen once a
     * choice is made there.
     */
    public static Activity mActivity;

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected String provideTitle() {
        return "";
    }

    @Override
    public TypePresenter createPresenter() {
        return new TypePresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        mActivity=this;
        presenter.setIv_kong(iv_kong);
        presenter.getList(rootView, 1, 20);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
    }

    @Override
    protected TypeAdapter provideAdapter() {
        return new TypeAdapter(getContext());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_select_menu;
    }

    @Override
    public void onItemClick(View v, int position) {
        // A null son list and an empty one both make the item a leaf.
        if (adapter.mData.get(position).son != null && adapter.mData.get(position).son.size() != 0) {
            // The children travel as "list", so TypeTwoActivity shows them without a request of
            // its own. The parent's id goes as "assortIds", and "from" is passed on unchanged.
            startActivity(new Intent(this, TypeTwoActivity.class)
                    .putExtra("list", adapter.mData.get(position).son)
                    .putExtra("title", adapter.mData.get(position).name)
                    .putExtra("assortIds", adapter.mData.get(position).assortId)
                    .putExtra("from", getIntent().getStringExtra("from")));
        } else {
            if(MainActivity.mMainActivity == null) {
                BaseApp.getModel().setNames(adapter.mData.get(position).name);
                BaseApp.getModel().setTiku(adapter.mData.get(position).name);
                BaseApp.getModel().setJixu("");
                Const.assortId=adapter.mData.get(position).assortId;
                // A top-level leaf is its own parent, so one id fills both roles: choosing id 7
                // sends 7 in userassort and again in alter_fidassortId.
                userassort(rootView,adapter.mData.get(position).assortId,adapter.mData.get(position).assortId);
            }else{
                Intent itn=new Intent("android.intent.action.SELECTTYPE");
                itn.putExtra("title", adapter.mData.get(position).name);
                // Both title extras and both id extras carry the same leaf values here, whereas
                // TypeTwoActivity fills titles and assortIds from the parent.
                itn.putExtra("titles", adapter.mData.get(position).name);
                itn.putExtra("assortId", adapter.mData.get(position).assortId);
                itn.putExtra("assortIds", adapter.mData.get(position).assortId);
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(itn);
                finish();
            }
        }
    }

    @Override
    protected String provideButton() {
        return null;
    }

    /**
     * Sends memberId and assortId as JSON, encrypted by AESCrypt, stripped of whitespace and
     * placed under the single "args" key. Its onSuccess callback stores assortId in the model and
     * only then calls alter_fidassortId, so the two requests run one after the other.
     */
    public void userassort( View view,final int assortId,final int assortIds) {
        //将参数转化成json字符串
        HashMap<String, Object> param = new HashMap<>();
        param.put("memberId", BaseApp.getModel().getId());
        param.put("assortId", assortId);
        String str = StringUtil.toJson(param);
        //加密后的参数
        String json0 = null;
        try {
            // If encrypt throws, the stack trace is printed and json0 is still null when it
            // reaches replaceBlank.
            json0 = AESCrypt.getInstance().encrypt(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 去除空白字符
        String replaceBlank = StringUtil.replaceBlank(json0);
        Log.e("TAG", replaceBlank);
        HashMap<String, Object> map = new HashMap<>();
        map.put("args", replaceBlank);
        HttpUtils.userassort(new SubscriberRes<ArrayList<String>>(view) {
            @Override
            public void onSuccess(ArrayList<String> model) {
                BaseApp.getModel().setAssortId(assortId);
                alter_fidassortId(rootView,assortIds);
            }

            @Override
            public void completeDialog() {
            }
        }, map);
    }

    /**
     * Sends the parent id under assortId in the same encrypted "args" form. On success it stores
     * that id as the model's assortIds, starts MainActivity and finishes this picker.
     */
    public void alter_fidassortId( View view,final int assortIds) {
        //将参数转化成json字符串
        HashMap<String, Object> param = new HashMap<>();
        param.put("memberId", BaseApp.getModel().getId());
        param.put("assortId", assortIds);
        String str = StringUtil.toJson(param);
        //加密后的参数
        String json0 = null;
        try {
            json0 = AESCrypt.getInstance().encrypt(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 去除空白字符
        String replaceBlank = StringUtil.replaceBlank(json0);
        Log.e("TAG", replaceBlank);
        HashMap<String, Object> map = new HashMap<>();
        map.put("args", replaceBlank);
        HttpUtils.alter_fidassortId(new SubscriberRes<ArrayList<String>>(view) {
            @Override
            public void onSuccess(ArrayList<String> model) {
                BaseApp.getModel().setAssortIds(assortIds);
                startActivity(MainActivity.class);
                finish();
            }

            @Override
            public void completeDialog() {
            }
        }, map);
    }
}
