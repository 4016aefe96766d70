package com.ixvafen.byy.utils;

import android.content.Context;

import com.ixvafen.byy.beans.VideoBean;

import java.io.File;

/**
 * Caches a lesson video's cover image as saveUtils.imageDir/title.jpg, where the download lists
 * find the picture of each cached video by its title.
 */
public class MyDownLoadImageAsyncTask extends MyDownLoadAsyncTask {

    public MyDownLoadImageAsyncTask(Context context, VideoBean video) {
        // The file name is the title as it stands, so two videos with the same title map to the
        // same cover file.
        super(context, TextUtil.getImagePaths(video.imagepath), new File(saveUtils.imageDir(context), video.title + ".jpg"), false);
    }
}
