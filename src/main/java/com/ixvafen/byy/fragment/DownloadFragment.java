/*
 * Lists local video files obtained from saveUtils as VideoBean items and opens
 * LocationVideoActivity with the tapped bean. init builds one bean per video file, titles it with
 * the file name up to its last dot, and attaches the path of any image file whose name without
 * extension matches. The list is handed to the adapter once, during initAllMembersView.
 */
package com.ixvafen.byy.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.LocationVideoActivity;
import com.ixvafen.byy.adapter.DownLoadAdapter;
import com.ixvafen.byy.base.RecycleViewFragment;
import com.ixvafen.byy.beans.VideoBean;
import com.ixvafen.byy.presenter.DownloadPresenter;
import com.ixvafen.byy.utils.saveUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadFragment extends RecycleViewFragment<DownloadPresenter, DownLoadAdapter, VideoBean> {

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_recyclelist;
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected DownLoadAdapter provideAdapter() {
        return new DownLoadAdapter(getContext());
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    public DownloadPresenter createPresenter() {
        return new DownloadPresenter();
    }


    public List<File> files;
    public List<File> filesImage;
    public ArrayList<VideoBean> downloadlist;

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        init();
    }

    /**
     * Example: video "lesson.mp4" gets the title "lesson" and takes the path of "lesson.jpg"; if
     * several images match, the last one in filesImage wins.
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
                // throws StringIndexOutOfBoundsException.
                videoBean.title = name.substring(0, name.lastIndexOf("."));
                videoBean.locationVideo = files.get(i).getAbsolutePath();
                for (int j = 0; j < filesImage.size(); j++) {
                    String name1 = filesImage.get(j).getName();
                    name1 = name1.substring(0, name1.lastIndexOf("."));
                    if (videoBean.title.equals(name1)) {
                        videoBean.imagepath = filesImage.get(j).getAbsolutePath();
                    }
                }
                downloadlist.add(videoBean);

            }
        }
        // Runs even when files is null or empty, so the adapter always receives a list, possibly
        // an empty one.
        adapter.addDatas(downloadlist, 1);
    }

    @Override
    public void onItemClick(View v, int position) {
        // The bean itself goes in as an extra, which requires VideoBean to be Serializable or
        // Parcelable.
        startActivity(new Intent(getContext(), LocationVideoActivity.class)
                .putExtra("videoBean", adapter.mData.get(position)));
    }
}
