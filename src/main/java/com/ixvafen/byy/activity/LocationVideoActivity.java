/*
 * Plays a local video file named by the VideoBean in the launching intent. onCreate shows a
 * loading dialog the user cannot cancel, runs ToolsUtils.encrypt on the file and waits for it to
 * finish. It then calls initVideo, which wires the PLVideoTextureView and its listeners and starts
 * looping playback through startCurVideoView, and that call dismisses the dialog.
 * startCurVideoView, pauseCurVideoView and stopCurVideoView switch the cover image, buffering view
 * and stop button around the player. The lifecycle callbacks and exit handlers check isMi before
 * touching the file again.
 */
package com.ixvafen.byy.activity;

import android.content.BroadcastReceiver;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.rey.material.app.Dialog;
import com.ixvafen.byy.R;
import com.ixvafen.byy.beans.VideoBean;
import com.ixvafen.byy.qlvideo.MediaController;
import com.ixvafen.byy.qlvideo.Utils;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;

/**
 * Plays the local file in videoBean.locationVideo. ToolsUtils.encrypt runs on that file once
 * before playback. isMi then guards one more encrypt call, made by whichever exit path runs first;
 * onResume runs it once more to undo the call that onPause made.
 */
public class LocationVideoActivity extends AppCompatActivity {
    /**
     * False after the opening encrypt call. It is set true by the first of back key, back icon,
     * full screen icon, onPause or onDestroy, so later paths skip the call, and set false again
     * by onResume.
     */
    public boolean isMi;
    public VideoBean videoBean;
    public String videoPath;
    public PLVideoTextureView videoView;
    ImageView coverImage;
    ImageView fullScreenImage;
    LinearLayout loadingView;
    ImageButton stopPlayImage;
    public MediaController mediaController;
    private float speed = 1f;
    TextView beisu;
    FrameLayout fl_video;
    ImageView iv_fanhui;
    public Dialog dialogloading;
    public ImageView loads;
    public AnimationDrawable ad;
    public TextView tv_text;
    public LocalBroadcastManager broadcastManager;
    public  BroadcastReceiver mItemViewListClickReceiver;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this. setContentView(R.layout.ui_activity_locationvideo);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        coverImage = (ImageView) findViewById(R.id.cover_image);
        fullScreenImage = (ImageView) findViewById(R.id.full_screen_image);
        loadingView = (LinearLayout) findViewById(R.id.loading_view);
        stopPlayImage = (ImageButton) findViewById(R.id.cover_stop_play);
        beisu = (TextView) findViewById(R.id.beisu);
        fl_video = (FrameLayout) findViewById(R.id.fl_video);
        iv_fanhui = (ImageView) findViewById(R.id.iv_fanhui);
        iv_fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isMi) {
                    isMi = true;
                    ToolsUtils.encrypt(videoBean.locationVideo);
                }
                finish();
            }
        });

        dialogloading = new Dialog(this).
                backgroundColor(Color.parseColor("#fffaee")).
                titleColor(Color.parseColor("#877652")).
                contentView(R.layout.ui_dialog_loading).
                cancelable(false);
        loads= (ImageView) dialogloading.findViewById(R.id.imageView);
        tv_text= (TextView) dialogloading.findViewById(R.id.tv_text);
        TextUtil.setText(tv_text,"正在解压，请稍后...");
        // The dialog's image must hold an AnimationDrawable, or this cast throws.
        ad= (AnimationDrawable) loads.getDrawable();
        ad.start();

        dialogloading.show();
        // videoBean is read before the worker starts because run dereferences
        // videoBean.locationVideo; a missing extra leaves it null and that call throws on the
        // worker thread.
        videoBean=(VideoBean) getIntent().getSerializableExtra("videoBean");

        try {
            final Thread thread= new Thread(new Runnable() {
                @Override
                public void run() {
                    ToolsUtils.encrypt(videoBean.locationVideo);

                }
            });
            thread.start();
            // join blocks onCreate until encrypt returns, so initVideo, and the setVideoPath it
            // leads to, run only after that call on the file is done.
            thread.join();
            isMi = false;
            initVideo();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }




    /**
     * Runs once from onCreate after the file has been prepared. It must run before any playback
     * helper, because they all use videoView, which this class assigns only here.
     */
    public void initVideo() {

        //初始化图片
        TextUtil.getImagePath(this, videoBean.imagepath, coverImage, 100);

        //配置videoview
        mediaController = (MediaController) findViewById(R.id.media_controller);
        videoView = (PLVideoTextureView) findViewById(R.id.VideoView);
        videoView.setAVOptions(Utils.createAVOptions());

        // 设置视频缓冲指示器
        videoView.setBufferingIndicator(loadingView);
        videoView.setMediaController(mediaController);
        videoView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_FIT_PARENT);
        // With looping on, the file restarts at its end instead of stopping. As a result,
        // stopCurVideoView is reached only through a cover click, onPause when nothing is playing,
        // or onDestroy.
        videoView.setLooping(true);
        // 设置视频监听状态


        videoView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int i, int i1) {
                // Only the first-frame event is handled: it hides the cover, the stop button and
                // the controller so the picture is unobstructed, and every other info code is
                // ignored.
                if (i == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START) {
                    coverImage.setVisibility(View.GONE);
                    stopPlayImage.setVisibility(View.GONE);
                    mediaController.hide();
                }
            }
        });

        coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stopping first resets rotation, mirror and aspect ratio and ends playback, so
                // the following start sets the path again and plays from the beginning.
                stopCurVideoView();
                startCurVideoView();
            }
        });
        // 全屏按钮监听
        fullScreenImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full screen icon exits the activity exactly as the back icon does, with the
                // same one-time guarded encrypt call.
                if (!isMi) {
                    isMi = true;
                    ToolsUtils.encrypt(videoBean.locationVideo);
                }
                finish();
            }
        });
        startCurVideoView();

    }

    @Override
    protected void onResume() {
        // Playback is not restarted here; the view stays paused or stopped as onPause left it.
        super.onResume();
        // Back after onPause scrambled the file: it is made readable again for the player.
        if (isMi) {
            isMi = false;
            ToolsUtils.encrypt(videoBean.locationVideo);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!isMi) {
            isMi = true;
            ToolsUtils.encrypt(videoBean.locationVideo);
        }
        // A playing video is only paused so it keeps its position; otherwise it is fully stopped,
        // which also brings back the cover image.
        if (isCurVideoPlaying()) {
            pauseCurVideoView();
        } else {
            stopCurVideoView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onPause always runs before onDestroy, so in a normal finish isMi is already true here
        // and this call is skipped.
        if (!isMi) {
            isMi = true;
            ToolsUtils.encrypt(videoBean.locationVideo);
        }
        // The receiver is unregistered only when some code has set it, and broadcastManager must
        // then be set too.
        if (mItemViewListClickReceiver!=null){
            Log.e("TAG", "在onDestroy中广播已被杀死");
            broadcastManager.unregisterReceiver(mItemViewListClickReceiver);
        }

        stopCurVideoView();
    }

    /**
     * Every key, including back after finish(), returns false, so nothing is reported as handled
     * here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isMi) {
                isMi = true;
                ToolsUtils.encrypt(videoBean.locationVideo);
            }
            finish();
        }
        return false;
    }



    /**
     * 开始播放视频
     */
    public void startCurVideoView() {
        // Closes the loading dialog shown in onCreate; later starts from a cover click call
        // dismiss again.
        if (dialogloading!=null){
            dialogloading.dismiss();
        }
        coverImage.setVisibility(View.GONE);
        // The path is set on every start, so a start after a stop loads the file anew rather than
        // resuming.
        videoView.setVideoPath(videoBean.locationVideo);
        videoView.start();
        loadingView.setVisibility(View.VISIBLE);
        stopPlayImage.setVisibility(View.GONE);
    }

    /**
     * 重新开始播放
     */
    public void restartCurVideoView() {
        // Resumes without setVideoPath, so playback continues from where pauseCurVideoView left
        // it, unlike startCurVideoView.
        videoView.start();
        stopPlayImage.setVisibility(View.GONE);
    }

    /**
     * 查看当前播放是否处于播放状态
     */
    public boolean isCurVideoPlaying() {
        return videoView.isPlaying();
    }

    /**
     * 暂停播放视频
     */
    public void pauseCurVideoView() {
        videoView.pause();
        // The cover stays hidden, which leaves the paused frame on screen; only the spinner is
        // hidden.
        loadingView.setVisibility(View.GONE);
    }

    private void resetConfig() {
        videoView.setRotation(0);
        videoView.setMirror(false);
        videoView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_FIT_PARENT);
    }

    /**
     * 停止播放视频
     */
    public void stopCurVideoView() {
        resetConfig();
        videoView.stopPlayback();
        // Stopping hides the spinner and the stop button and shows the cover again, the state the
        // screen has before playback starts.
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (coverImage != null) {
            coverImage.setVisibility(View.VISIBLE);
        }
        if (stopPlayImage != null) {
            stopPlayImage.setVisibility(View.GONE);
        }
    }

}
