package com.ixvafen.byy.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixvafen.byy.beans.VideoBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Caches a lesson video as saveUtils.videoDir/title.mp4, scrambled with ToolsUtils.encrypt once it
 * is complete. The file is written beside the folder as title.mp4.part first, so the download
 * lists never show a partial file. The argument of execute is the least time in ms between two
 * progress reports, shown as "n%" in the progress text; when done the download button is hidden
 * and the "cached" text shown.
 */
public class MyDownLoadAsyncTask extends AsyncTask<Integer, Integer, Boolean> {
    protected final Context context;
    private final String url;
    private final File target;
    private final File part;
    private final boolean scramble;
    private TextView tv_progress;
    private FrameLayout fl_download;
    private TextView tv_yihuancun;

    public MyDownLoadAsyncTask(Context context, TextView tv_progress, FrameLayout fl_download, TextView tv_yihuancun, VideoBean video) {
        this(context, ToolsUtils.getUrls(video.videopath), new File(saveUtils.videoDir(context), video.title + ".mp4"), true);
        this.tv_progress = tv_progress;
        this.fl_download = fl_download;
        this.tv_yihuancun = tv_yihuancun;
    }

    /**
     * A download of url into target, without views; scramble says whether the file is encrypted.
     */
    protected MyDownLoadAsyncTask(Context context, String url, File target, boolean scramble) {
        // Application context, so a running task holds no activity.
        this.context = context.getApplicationContext();
        this.url = url;
        this.target = target;
        // The part file lies in the parent of the video folder, so the lists reading that folder
        // never see it. target must therefore have a grandparent directory.
        this.part = new File(target.getParentFile().getParentFile(), target.getName() + ".part");
        this.scramble = scramble;
    }

    @Override
    protected Boolean doInBackground(Integer... params) {
        // Without an argument, progress is reported at most every 500 ms.
        long interval = params.length > 0 ? params[0] : 500;
        // A cancel arriving after the last read still counts as a failure.
        boolean done = download(interval) && !isCancelled();
        if (done && scramble) {
            // Scrambled while still the part file, so target only ever appears in its final form.
            ToolsUtils.encrypt(part.getPath());
        }
        // If scrambling or the rename goes wrong, the part is deleted and the task reports
        // failure.
        done = done && part.renameTo(target);
        if (!done) {
            part.delete();
        }
        return done;
    }

    private boolean download(long interval) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            // -1 when the server sends no length; no progress is then published.
            long total = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                long read = 0, reported = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // Checked once per chunk. Returning here still closes both streams through
                    // try-with-resources.
                    if (isCancelled()) {
                        return false;
                    }
                    out.write(buffer, 0, n);
                    read += n;
                    // reported starts at 0, so the first chunk is always reported.
                    if (total > 0 && System.currentTimeMillis() - reported >= interval) {
                        reported = System.currentTimeMillis();
                        // For example, 3 MB read of 12 MB gives 25.
                        publishProgress((int) (read * 100 / total));
                    }
                }
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        if (tv_progress != null) {
            TextUtil.setText(tv_progress, values[0] + "%");
        }
    }

    @Override
    protected void onPostExecute(Boolean done) {
        // A task built without views shows nothing.
        if (fl_download == null) {
            return;
        }
        if (done) {
            fl_download.setVisibility(View.GONE);
            tv_yihuancun.setVisibility(View.VISIBLE);
            ToolsUtils.toast(context, "缓存完成");
        } else {
            TextUtil.setText(tv_progress, "失败");
            ToolsUtils.toast(context, "缓存失败");
        }
    }

    /**
     * Stops the download and deletes what it wrote.
     */
    public void remove(Context context) {
        // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so no views change
        // here.
        cancel(true);
        part.delete();
        target.delete();
    }
}
