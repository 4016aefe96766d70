// Stand-in for the PLDroid video player com.pili.pldroid.player (not served by any registry): a
// FrameLayout around an empty TextureView that decodes nothing. It keeps
// the path, play/pause/stop state, position, speed, looping, mirror and aspect ratio, and after
// setVideoPath(..) + start() posts MEDIA_INFO_VIDEO_RENDERING_START to the info listener on the
// main Looper (hiding the buffering indicator). The video size is never known, so the size
// listener is only stored.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

public class PLVideoTextureView extends FrameLayout implements IMediaController.MediaPlayerControl {
    public static final int ASPECT_RATIO_FIT_PARENT = 1;
    public static final int ASPECT_RATIO_PAVED_PARENT = 2;

    private static final int IDLE = 0, PREPARED = 1, PLAYING = 2, PAUSED = 3;

    private final TextureView texture;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String videoPath;
    private int state = IDLE;
    private boolean rendered;
    private long position;
    private float speed = 1f;
    private boolean looping;
    private int aspectRatio = ASPECT_RATIO_FIT_PARENT;
    private AVOptions options;
    private View bufferingIndicator;
    private IMediaController mediaController;
    private PLOnInfoListener infoListener;
    private PLOnVideoSizeChangedListener sizeListener;

    public PLVideoTextureView(Context context) {
        this(context, null);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        texture = new TextureView(context);
        addView(texture, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAVOptions(AVOptions options) { this.options = options; }
    public void setBufferingIndicator(View indicator) { bufferingIndicator = indicator; }

    public void setMediaController(IMediaController controller) {
        if (mediaController != null && mediaController != controller) mediaController.hide();
        mediaController = controller;
        if (controller != null) controller.setMediaPlayer(this);
    }

    public void setOnInfoListener(PLOnInfoListener listener) { infoListener = listener; }
    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) { sizeListener = listener; }
    public void setDisplayAspectRatio(int ratio) { aspectRatio = ratio; }
    public void setLooping(boolean looping) { this.looping = looping; }

    public void setMirror(boolean mirror) {
        texture.setScaleX(mirror ? -1f : 1f);
    }

    /**
     * Speed is only stored, and looping likewise, so nothing replays at the end; the real player
     * applies both to playback.
     */
    public void setPlaySpeed(float speed) { this.speed = speed; }

    public void setVideoPath(String path) {
        videoPath = path;
        position = 0;
        rendered = false;
        state = path == null ? IDLE : PREPARED;
    }

    public String getVideoPath() { return videoPath; }

    @Override
    public void start() {
        if (state == IDLE || state == PLAYING) return;
        state = PLAYING;
        if (!rendered) {
            rendered = true;
            if (bufferingIndicator != null) bufferingIndicator.setVisibility(View.VISIBLE);
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (state == IDLE) return;
                    if (bufferingIndicator != null) bufferingIndicator.setVisibility(View.GONE);
                    if (infoListener != null) infoListener.onInfo(PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START, 0);
                }
            });
        }
    }

    @Override
    public void pause() {
        if (state == PLAYING) state = PAUSED;
    }

    @Override
    public boolean isPlaying() {
        return state == PLAYING;
    }

    public void stopPlayback() {
        state = IDLE;
        videoPath = null;
        position = 0;
        rendered = false;
    }

    @Override
    public long getDuration() {
        return 0; // unknown: nothing is decoded
    }

    @Override
    public long getCurrentPosition() { return position; }

    @Override
    public void seekTo(long ms) {
        if (state != IDLE) position = Math.max(0, ms);
    }
}
