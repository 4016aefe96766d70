// Stand-in for the Aliyun video player SDK com.aliyun.player (not served by any registry): the
// player view, a FrameLayout that decodes nothing. It keeps the source, play state, position,
// speed, volume, brightness and screen mode. setLocalSource(..) posts onPrepared on the main
// Looper; start() and seekTo(..) post an InfoCode.CurrentPosition info; changeScreenMode(..)
// calls the orientation listener when the mode changes. The other listeners belong to control
// UI the stand-in lacks and are only stored.
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.listener.OnScreenCostingSingleTagListener;
import com.aliyun.player.alivcplayerexpand.util.AliyunScreenMode;
import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.alivcplayerexpand.view.more.SpeedValue;
import com.aliyun.player.alivcplayerexpand.view.tipsview.TrailersView;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;

public class AliyunVodPlayerView extends FrameLayout {
    public interface OnOrientationChangeListener {
        void orientationChange(boolean from, AliyunScreenMode currentMode);
    }

    public interface OnScreenBrightnessListener {
        void onScreenBrightness(int brightness);
    }

    public interface OnFinishListener {
        void onFinishClick();
    }

    public interface OnSoftKeyHideListener {
        void softKeyHide();

        void onClickPaint();
    }

    public interface OnScreenCostingVideoCompletionListener {
        void onScreenCostingVideoCompletion();
    }

    private static final int IDLE = 0, PREPARING = 1, PREPARED = 2, PLAYING = 3, PAUSED = 4;

    private final Handler main = new Handler(Looper.getMainLooper());
    private UrlSource source;
    private int state = IDLE;
    private boolean pausedByStop;
    private long position;
    private float speed = 1f;
    private float volume = 1f;
    private int screenBrightness;
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    private String coverUri;
    private boolean hardwareDecoder, clearFrameWhenStop, operatorPlay, multiWindow;

    private IPlayer.OnPreparedListener preparedListener;
    private IPlayer.OnInfoListener infoListener;
    private OnOrientationChangeListener orientationListener;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocalSource(UrlSource urlSource) {
        source = urlSource;
        position = 0;
        state = PREPARING;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (state != PREPARING) return;
                state = PREPARED;
                if (preparedListener != null) preparedListener.onPrepared();
            }
        });
    }

    public UrlSource getLocalSource() { return source; }

    public void start() {
        if (state != PREPARED && state != PAUSED) return;
        state = PLAYING;
        // Position never advances while PLAYING here, so start and seekTo are the only sources of
        // CurrentPosition info; the real player reports its position again and again as video
        // plays.
        postInfo(InfoCode.CurrentPosition, position);
    }

    public void pause() {
        if (state == PLAYING) state = PAUSED;
    }

    public boolean isPlaying() {
        return state == PLAYING;
    }

    public void seekTo(int ms) {
        if (state == IDLE) return;
        position = Math.max(0, ms);
        postInfo(InfoCode.CurrentPosition, position);
    }

    public long getCurrentPosition() { return position; }

    /** Unknown (0): nothing is decoded. */
    public long getDuration() { return 0; }

    public void onResume() {
        if (pausedByStop) {
            pausedByStop = false;
            start();
        }
    }

    public void onStop() {
        if (state == PLAYING) {
            pause();
            pausedByStop = true;
        }
    }

    public void onDestroy() {
        state = IDLE;
        source = null;
        main.removeCallbacksAndMessages(null);
    }

    public void changeScreenMode(AliyunScreenMode mode, boolean isReverse) {
        if (mode == null || mode == screenMode) return;
        boolean fromPortrait = screenMode == AliyunScreenMode.Small;
        screenMode = mode;
        if (orientationListener != null) orientationListener.orientationChange(fromPortrait, mode);
    }

    public AliyunScreenMode getScreenMode() { return screenMode; }

    public void changeSpeed(SpeedValue value) {
        speed = value.getValue();
    }

    public float getCurrentSpeed() { return speed; }

    /** 0..1 */
    public float getCurrentVolume() { return volume; }

    public void setCurrentVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    public int getScreenBrightness() { return screenBrightness; }
    public void setScreenBrightness(int brightness) { screenBrightness = brightness; }
    public void setCoverUri(String uri) { coverUri = uri; }
    public void setEnableHardwareDecoder(boolean enable) { hardwareDecoder = enable; }
    public void clearFrameWhenStop(boolean clear) { clearFrameWhenStop = clear; }
    public void setOperatorPlay(boolean operatorPlay) { this.operatorPlay = operatorPlay; }
    public void setMultiWindow(boolean multiWindow) { this.multiWindow = multiWindow; }

    private void postInfo(final InfoCode code, final long value) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (state == IDLE || infoListener == null) return;
                InfoBean bean = new InfoBean();
                bean.setCode(code);
                bean.setExtraValue(value);
                infoListener.onInfo(bean);
            }
        });
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener l) { preparedListener = l; }
    public void setOnInfoListener(IPlayer.OnInfoListener l) { infoListener = l; }
    public void setOrientationChangeListener(OnOrientationChangeListener l) { orientationListener = l; }

    // Completion and control-UI listeners (dots, more button, finish, trailer, casting, brightness
    // gesture, soft keyboard): accepted but never fired, as nothing plays and there is no UI.
    public void setOnCompletionListener(IPlayer.OnCompletionListener l) { }
    public void setOnDotViewClickListener(ControlView.OnDotViewClickListener l) { }
    public void setOnControlViewHideListener(ControlView.OnControlViewHideListener l) { }
    public void setOnShowMoreClickListener(ControlView.OnShowMoreClickListener l) { }
    public void setOnTrailerViewClickListener(TrailersView.OnTrailerViewClickListener l) { }
    public void setOnScreenBrightness(OnScreenBrightnessListener l) { }
    public void setOnScreenCostingSingleTagListener(OnScreenCostingSingleTagListener l) { }
    public void setOnFinishListener(OnFinishListener l) { }
    public void setSoftKeyHideListener(OnSoftKeyHideListener l) { }
    public void setOnScreenCostingVideoCompletionListener(OnScreenCostingVideoCompletionListener l) { }
}
