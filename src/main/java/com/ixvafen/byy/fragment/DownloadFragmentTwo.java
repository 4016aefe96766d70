/*
 * Lists local video files as VideoBean items and rebuilds the list whenever a local broadcast with
 * the action android.intent.action.SHANCHUSHIPIN arrives. initAllMembersView registers the
 * receiver before the first init, and onDestroyView unregisters it. Each init call reads the video
 * and image files from saveUtils, pairs each video with an image of the same base name, and hands
 * the result to the adapter, followed by notifyDataSetChanged. Tapping an item opens
 * LocationVideoActivity with that bean, and no presenter is created.
 */
package com.ixvafen.byy.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.LocationVideoActivity;
import com.ixvafen.byy.adapter.DownLoadTwoAdapter;
import com.ixvafen.byy.base.RecycleViewFragment;
import com.ixvafen.byy.beans.VideoBean;
import com.ixvafen.byy.presenter.DownloadPresenter;
import com.ixvafen.byy.utils.saveUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadFragmentTwo extends RecycleViewFragment<DownloadPresenter, DownLoadTwoAdapter, VideoBean> {

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_recyclelist;
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected DownLoadTwoAdapter provideAdapter() {
        return new DownLoadTwoAdapter(getContext());
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    public DownloadPresenter createPresenter() {
        // Returns null, since this fragment reads files directly and never calls a presenter.
        return null;
    }


    public List<File> files;
    public List<File> filesImage;
    public ArrayList<VideoBean> downloadlist;

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // Registers the receiver first, so broadcasts are handled for as long as the view exists.
        createLocalBroadcastManager();
        init();

    }

    /**
     * Runs again on each broadcast, scanning storage anew and building a fresh list, so the result
     * reflects the files present at that moment.
     */
    public void init() {
        files = saveUtils.getFile(getContext());
        filesImage = saveUtils.getFileImage(getContext());
        downloadlist = new ArrayList<>();
        if (files != null && files.size() > 0) {
            for (int i = 0; i < files.size(); i++) {
                VideoBean videoBean = new VideoBean();
                String name = files.get(i).getName();
                // The name must contain a dot; otherwise lastIndexOf returns -1 and substring
                // throws.
                videoBean.title = name.substring(0, name.lastIndexOf("."));
                videoBean.locationVideo = files.get(i).getAbsolutePath();
                for (int j = 0; j < filesImage.size(); j++) {
                    String name1 = filesImage.get(j).getName();
                    name1 = name1.substring(0, name1.lastIndexOf("."));
                    // When several images share the base name, the last one in filesImage wins.
                    if (videoBean.title.equals(name1)) {
                        videoBean.imagepath = filesImage.get(j).getAbsolutePath();
                    }
                }
                downloadlist.add(videoBean);

            }
        }
        adapter.addDatas(downloadlist, 1);
        // Forces a full redraw after addDatas, which also covers reloads triggered by a broadcast.
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onItemClick(View v, int position) {
        startActivity(new Intent(getContext(), LocationVideoActivity.class)
                .putExtra("videoBean", adapter.mData.get(position)));
    }

    public LocalBroadcastManager broadcastManager;

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // The receiver field is set only in createLocalBroadcastManager, right after
        // broadcastManager, so a non-null receiver means broadcastManager is set too.
        if (mItemViewListClickReceiver != null) {
            Log.e("TAG", "在onDestroy中广播已被杀死");
            broadcastManager.unregisterReceiver(mItemViewListClickReceiver);
        }
    }

    public BroadcastReceiver mItemViewListClickReceiver;

    /**
     * LocalBroadcastManager delivers only within this process, so senders must use the same local
     * manager for init to run.
     */
    public void createLocalBroadcastManager() {
        broadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SHANCHUSHIPIN");
        mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // The filter admits only this one action, so the case always matches, and delivery
                // happens on the main thread, where touching the adapter is allowed.
                switch (action) {
                    case "android.intent.action.SHANCHUSHIPIN":
                        init();
                        break;
                }

            }
        };
        broadcastManager.registerReceiver(mItemViewListClickReceiver, intentFilter);
    }
}
