/*
 * Collects feedback text plus any number of picked images and submits them through
 * OpinionPresenter. Images arrive in onActivityResult and are appended to the list field, which is
 * the master copy. After each change, the data of the horizontal RecyclerView's adapter is rebuilt
 * from that list. Removal requests come as local broadcasts with action
 * android.intent.action.OPINTION and a position extra. A receiver registered during setup handles
 * them, and onDestroy unregisters it. Submitting sends the text with the current image list,
 * unless the text is empty.
 */
package com.ixvafen.byy.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.OpintionAdapter;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.beans.MyPhotoBean;
import com.ixvafen.byy.presenter.OpinionPresenter;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.StateView;

import java.util.ArrayList;
import java.util.List;

public class OpinionActivity extends ToolBarActivity<OpinionPresenter> implements StateView {
    @Bind(R.id.et_content)
    EditText et_content;
    @Bind(R.id.recycle_view)
    RecyclerView recycle_view;
    public OpintionAdapter opintionAdapter;
    /**
     * Picked images in the order they were chosen. Both the picker result and the removal receiver
     * edit this list first, then copy it into opintionAdapter.mData.
     */
    public List<MyPhotoBean> list = new ArrayList<>();
    public BroadcastReceiver mItemViewListClickReceiver;
    public LocalBroadcastManager broadcastManager;

    @Override
    protected String provideTitle() {
        return "意见反馈";
    }

    @Override
    public OpinionPresenter createPresenter() {
        return new OpinionPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        createLocalBroadcastManager();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // The horizontal layout puts the chosen images in one scrollable row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycle_view.setLayoutManager(linearLayoutManager);
        opintionAdapter = new OpintionAdapter(getContext());
        opintionAdapter.setShowFooter(false);
        recycle_view.setAdapter(opintionAdapter);
    }

    @OnClick({R.id.iv_open, R.id.tv_submit})
    protected void button(View view) {
        switch (view.getId()) {
            case R.id.iv_open:
                presenter.config(this);
                break;
            case R.id.tv_submit:
                String content = et_content.getText().toString();
                // When StringUtil.isEmpty reports the text empty, only a toast is shown and
                // nothing is submitted. Otherwise the text goes to presenter.opinion together with
                // the current list, which may hold no images.
                if (StringUtil.isEmpty(content)) {
                    ToolsUtils.toast(getContext(), "请填写反馈内容");
                }else {
                    presenter.opinion(rootView, content, list);
                }
                break;
        }
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_opinion;
    }

    @Override
    public void success() {

    }

    @Override
    public void verification() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any result with RESULT_OK and non-null data is read as a
        // PictureSelector selection.
        if (resultCode == Activity.RESULT_OK && data != null) {
            List<LocalMedia> list1 = PictureSelector.obtainMultipleResult(data);
            // New picks are appended, so two selections of 2 and 3 images leave 5 entries in list.
            for (int i = 0; i < list1.size(); i++) {
                MyPhotoBean entity = new MyPhotoBean();
                entity.imagepath = list1.get(i).getPath();
                list.add(entity);
            }
            // Clearing and then copying the whole list keeps mData identical to list, instead of
            // adding to what it already holds.
            opintionAdapter.mData.clear();
            opintionAdapter.mData.addAll(0, list);
            opintionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销广播
        if (mItemViewListClickReceiver != null) {
            Log.e("TAG", "在onDestroy中广播已被杀死");
            broadcastManager.unregisterReceiver(mItemViewListClickReceiver);
        }
    }

    /**
     * 创建本地广播
     */
    public void createLocalBroadcastManager() {
        broadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.OPINTION");
        mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A broadcast without a position extra removes index 0, and a position past the
                // end makes list.remove throw IndexOutOfBoundsException. remove takes the int as
                // an index, not as an element.
                int position = intent.getIntExtra("position", 0);
                String action = intent.getAction();
                switch (action) {
                    case "android.intent.action.OPINTION":
                        list.remove(position);
                        opintionAdapter.mData.clear();
                        opintionAdapter.mData.addAll(0, list);
                        opintionAdapter.notifyDataSetChanged();
                        break;
                }

            }
        };
        // The receiver is registered with the app-local LocalBroadcastManager, so only broadcasts
        // sent through that same manager reach it.
        broadcastManager.registerReceiver(mItemViewListClickReceiver, intentFilter);
    }
}
