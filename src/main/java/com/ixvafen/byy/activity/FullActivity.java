/*
 * Builds a full-screen player for one lesson in onCreate, then ties playback to the activity
 * lifecycle: onResume starts videoView, onPause pauses it and onDestroy stops it. Every touch on
 * the activity goes to the GestureDetector first.
 */
package com.ixvafen.byy.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixvafen.byy.R;
import com.ixvafen.byy.beans.ClassBean;
import com.ixvafen.byy.qlvideo.GestureControllerListener;
import com.ixvafen.byy.qlvideo.MediaController;
import com.ixvafen.byy.qlvideo.Utils;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.pili.pldroid.player.widget.PLVideoTextureView;

/**
 * Plays one lesson of a course schedule (the "ClassBean" extra, from KeBiaoActivity) on the whole
 * screen: back, title, the video with its controller bar, and swipes for seek, brightness and
 * volume. It plays while in front and stops when closed.
 */
public class FullActivity extends AppCompatActivity {
    private PLVideoTextureView videoView;
    private GestureDetector gestureDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_activity_full);
        ToolsUtils.NavigationBarStatusBar(this, true);
        // Keeps the display awake while this window is shown, so a lesson watched without touching
        // the screen is not cut off by the screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The caller must put a ClassBean under this key; its title and videopath are read below
        // without a check.
        ClassBean classBean = (ClassBean) getIntent().getSerializableExtra("ClassBean");
        TextUtil.setText((TextView) findViewById(R.id.tv_title), classBean.title);
        findViewById(R.id.iv_fanhui).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        videoView = (PLVideoTextureView) findViewById(R.id.VideoView);
        // Options, buffering indicator, controller and aspect ratio are all set here, before any
        // path is given to the player.
        videoView.setAVOptions(Utils.createAVOptions());
        videoView.setBufferingIndicator(findViewById(R.id.loading_view));
        videoView.setMediaController((MediaController) findViewById(R.id.media_controller));
        videoView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_FIT_PARENT);
        gestureDetector = new GestureDetector(this, new GestureControllerListener(this));
        // With no path, no source is set and only the toast tells the member that there is nothing
        // to play.
        if (StringUtil.isEmpty(classBean.videopath)) {
            ToolsUtils.toast(this, "暂无视频");
        } else {
            videoView.setVideoPath(ToolsUtils.getUrls(classBean.videopath));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show as well as after each return to this screen, so onCreate needs no
        // start call of its own.
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onPause only pauses, so coming back resumes; here playback is stopped for good when the
        // screen closes.
        videoView.stopPlayback();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events that the gesture detector does not consume fall back to the activity's default
        // touch handling.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
