package com.ixvafen.byy.utils;

import android.content.Context;

import java.io.File;

/**
 * Caches a lesson's PDF as saveUtils.pdfDir/title.pdf, where the PDF list finds it.
 */
public class MyDownLoadPDFAsyncTask extends MyDownLoadAsyncTask {

    public MyDownLoadPDFAsyncTask(Context context, String title, String url) {
        // The url goes through getImagePaths, so a relative server path is read against the server
        // setting, as for images.
        super(context, TextUtil.getImagePaths(url), new File(saveUtils.pdfDir(context), title + ".pdf"), false);
    }
}
