/*
 * Plays video full screen by borrowing the PLVideoTextureView held in the static
 * VideoDegitalsActivity.videoView. initView moves that view out of its current parent into
 * full_screen_group and attaches the landscape media controller. Clicks on the bound views reach
 * message, which cycles the play speed, leaves the screen, or toggles pause and resume. onResume
 * starts the shared view and onPause pauses it. finish always reports result code 1. When the
 * static view is null, initView returns early and the lifecycle callbacks skip playback.
 */
package com.ixvafen.byy.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.ixvafen.byy.R;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.presenter.FulVideoPresenter;
import com.ixvafen.byy.qlvideo.GestureControllerListener;
import com.ixvafen.byy.qlvideo.MediaController;
import com.ixvafen.byy.utils.ToolsUtils;

public class FullVideoActivity extends ToolBarActivity<FulVideoPresenter> {
    private FrameLayout mFullScreenGroup;
    /**
     * Not owned by this activity: it is the same instance as VideoDegitalsActivity.videoView, so
     * speed, pause and layout changes made here also act on that shared player.
     */
    private PLVideoTextureView mCurVideoView;
    private MediaController mLandscapeMC;
    private MediaController mPortraitMC;
    private ImageView stopPlayImage;
    public String videoPath;
    @Bind(R.id.beisu)
    TextView beisu;
    private GestureDetector mGestureDetector;
    /**
     * Static reference to the most recent instance, assigned in initAllMembersView.
     */
    public static Activity mActivity;
    /**
     * Current playback rate. It starts at 1.0 in each new instance and is advanced only by
     * resolveTypeBeiSu.
     */
    private float speed = 1.0F;

    @Override
    public FulVideoPresenter createPresenter() {
        return new FulVideoPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_fullvideo;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        mActivity = this;
        initView();
    }

    /**
     * 初始化控件和VideoView配置
     *
     */
    private void initView() {
        ToolsUtils.NavigationBarStatusBar(this, true);
        mFullScreenGroup = (FrameLayout) this.findViewById(R.id.full_screen_group);
        // The container stays hidden until onLandscapeChanged has moved the video view into it.
        mFullScreenGroup.setVisibility(View.GONE);
        mLandscapeMC = (MediaController) this.findViewById(R.id.media_controller);

        // 停止播放控件
        stopPlayImage = (ImageView) findViewById(R.id.controller_stop_play);


        // Without the shared view there is nothing to show, so the speed label, keep-screen-on
        // flag, gesture detector and reparenting are all skipped.
        if (VideoDegitalsActivity.videoView == null) {
            return;
        }
        // 视频视图，初始配置
        mCurVideoView = VideoDegitalsActivity.videoView;
        mCurVideoView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_FIT_PARENT);

        // Float concatenation gives the label text, e.g. 1.0F becomes "1.0x". The shared player is
        // reset to that speed as well.
        beisu.setText(speed +"x");
        mCurVideoView.setPlaySpeed(speed);
        // The controller starts hidden; the OnShownListener set in onLandscapeChanged keeps
        // stopPlayImage in step with it.
        mLandscapeMC.setVisibility(View.GONE);

        // 防止锁屏
        Window mWindow = this.getWindow();
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The detector only receives events that onTouchEvent passes to it.
        mGestureDetector = new GestureDetector(new GestureControllerListener(this));
        // Must run after mCurVideoView and mLandscapeMC are assigned, because it reparents the
        // view and attaches that controller.
        this.onLandscapeChanged();
    }


    @OnClick({R.id.screen_short_image, R.id.iv_fanhui,  R.id.controller_stop_play,R.id.beisu})
    protected void message(View view) {
        switch (view.getId()) {
            case R.id.beisu://倍速
                resolveTypeBeiSu();
                break;
            case R.id.screen_short_image://左上返回
                finishActivity();

                break;
            case R.id.iv_fanhui://右上返回
                finishActivity();
                break;

            case R.id.controller_stop_play://停止播放
                // Toggles playback. Pausing does not change stopPlayImage, while
                // restartCurVideoView hides it.
                if(isCurVideoPlaying()){
                    pauseCurVideoView();
                }else{
                    restartCurVideoView();
                }
                break;
        }
    }

    /**
     * Cycles the speed 1 → 1.25 → 1.5 → 1.75 → 2 → 1. Exact float comparison works because each of
     * these values is exactly representable in binary. If speed held any other value, no branch
     * would match and the speed would stay as it is. Example: tapping at 1.75 sets 2.0 and shows
     * "2.0x".
     */
    private void resolveTypeBeiSu() {
        if (speed == 1) {
            speed = 1.25F;
        } else if (speed == 1.25F) {
            speed = 1.5F;
        } else if (speed == 1.5F) {
            speed = 1.75F;
        } else if (speed == 1.75F) {
            speed = 2F;
        } else if (speed == 2F) {
            speed = 1F;
        }
        beisu.setText(speed + "x");
        mCurVideoView.setPlaySpeed(speed);
    }


    /**
     * 将mCurVideoView移入全屏容器显示，并进行预设
     */
    private void onLandscapeChanged() {
        if (mCurVideoView == null) {
            return;
        }
        // A view can have only one parent, so it must leave its old one before addView.
        // removeAllViews also drops any siblings it had there.
        ViewGroup parent = (ViewGroup) mCurVideoView.getParent();
        parent.removeAllViews();

        // MATCH_PARENT on both axes with CENTER gravity fills the container, and FIT_PARENT then
        // scales the video inside it.
        FrameLayout.LayoutParams fullScreenLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fullScreenLayoutParams.gravity = Gravity.CENTER;

        mFullScreenGroup.addView(mCurVideoView, fullScreenLayoutParams);
        mFullScreenGroup.setVisibility(View.VISIBLE);

        mCurVideoView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_FIT_PARENT);

        // From here on, the landscape controller drives the shared player.
        mCurVideoView.setMediaController(mLandscapeMC);

        // Each time the controller reports being shown, the stop button's visibility is set to
        // match the controller's visibility.
        mLandscapeMC.setOnShownListener(new MediaController.OnShownListener() {
            public void onShown() {
                if (mLandscapeMC.getVisibility() == View.VISIBLE) {
                    stopPlayImage.setVisibility(View.VISIBLE);
                } else {
                    stopPlayImage.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Same null guard as initView, so resuming without a shared view does nothing.
        if (mCurVideoView == null) {
            return;
        }
        restartCurVideoView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mCurVideoView == null) {
            return;
        }
        // The view is only paused, never stopped, so the shared player can resume.
        pauseCurVideoView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Result code 1 is set on every path that ends in finish, before super.finish delivers it.
        setResult(1);
        super.finish();
    }


    /**
     * 隐藏全屏容器，以竖屏控制器显示mCurVideoView，并进行预设
     */
    private void onPortraitChanged() {
        if (mCurVideoView == null) {
            return;
        }
        mFullScreenGroup.setVisibility(View.GONE);
        // The video view is detached from the full-screen container here, but this method does not
        // attach it to any other parent.
        mFullScreenGroup.removeAllViews();

        mCurVideoView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_FIT_PARENT);

        mCurVideoView.setMediaController(mPortraitMC);

        // Anchors the portrait controller to the video view it controls.
        mPortraitMC.setAnchorView(mCurVideoView);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    /**
     * 启动当前视图
     */
    public void startCurVideoView() {
        // Loads videoPath before starting, whereas restartCurVideoView resumes the current source
        // without reloading it.
        mCurVideoView.setVideoPath(videoPath);
        mCurVideoView.start();
        stopPlayImage.setVisibility(View.GONE);
    }

    /**
     * 重启当前视图
     */
    public void restartCurVideoView() {
        mCurVideoView.start();
        stopPlayImage.setVisibility(View.GONE);
    }

    /**
     * 当前视图是否正在播放
     */
    public boolean isCurVideoPlaying() {
        return mCurVideoView.isPlaying();
    }

    /**
     * 暂停当前视图
     */
    public void pauseCurVideoView() {
        mCurVideoView.pause();
    }

    /**
     * 重置当前视图的旋转、镜像和显示比例
     */
    private void resetConfig() {
        // Clears rotation, mirroring and aspect ratio so the next playback starts from the default
        // look.
        mCurVideoView.setRotation(0.0F);
        mCurVideoView.setMirror(false);
        mCurVideoView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_FIT_PARENT);
    }

    /**
     * 结束当前视图
     */
    public void stopCurVideoView() {
        // Resets the display settings, stops playback, and then shows the stop button.
        // stopPlayImage is null-checked because initView may not have run.
        resetConfig();
        mCurVideoView.stopPlayback();
        if (stopPlayImage != null) stopPlayImage.setVisibility(View.VISIBLE);
    }

    /**
     * 手势
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // mGestureDetector stays null when initView returned early, so touches are then ignored.
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(event);
        }

        // Returning false reports the touch as unconsumed, even when the detector has handled it.
        return false;
    }

    @Override
    protected String provideButton() {
        return null;
    }
}
