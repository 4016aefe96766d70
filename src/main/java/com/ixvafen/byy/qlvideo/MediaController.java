package com.ixvafen.byy.qlvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixvafen.byy.R;
import com.ixvafen.byy.utils.TextUtil;
import com.pili.pldroid.player.IMediaController;

/**
 * The app's controller bar for the video view: play/pause, a seek bar and the elapsed and total
 * time. A touch on the video (or on the anchor view) shows or hides it; once shown it hides itself
 * after a few seconds, and its OnShownListener hears of every show and hide.
 */
public class MediaController extends FrameLayout implements IMediaController {
    /**
     * Milliseconds the controller stays up after the last show() before hiding itself.
     */
    private static final int TIMEOUT = 3000;
    /**
     * Progress refresh period, in ms, while the controller is shown.
     */
    private static final int REFRESH = 1000;

    private final ImageButton playButton;
    private final SeekBar seekBar;
    private final TextView currentText;
    private final TextView totalText;
    private MediaPlayerControl player;
    private OnShownListener onShownListener;
    /**
     * True while the seek bar thumb is held. updateProgress then leaves the bar alone, and show()
     * sets no hide timer.
     */
    private boolean dragging;

    /**
     * Told each time the controller shows or hides; it reads getVisibility() to know which.
     */
    public interface OnShownListener {
        void onShown();
    }

    public MediaController(Context context) {
        this(context, null);
    }

    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ui_media_controller, this);
        playButton = (ImageButton) findViewById(R.id.mc_play);
        seekBar = (SeekBar) findViewById(R.id.mc_seek);
        currentText = (TextView) findViewById(R.id.mc_current);
        totalText = (TextView) findViewById(R.id.mc_total);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before a player is bound do nothing.
                if (player == null) {
                    return;
                }
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
                // show() refreshes the play/pause icon and restarts the hide timer.
                show();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // fromUser filters out updateProgress's own setProgress calls, which would
                // otherwise seek again on every refresh.
                if (fromUser && player != null && player.getDuration() > 0) {
                    // For example, duration 600000 ms with progress 250 of max 1000 seeks to
                    // 150000 ms.
                    player.seekTo(player.getDuration() * progress / bar.getMax());
                    updateProgress();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                dragging = true;
                // Auto-hide is held off while dragging; onStopTrackingTouch rearms it through
                // show().
                removeCallbacks(hider);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                dragging = false;
                show();
            }
        });
    }

    private final Runnable hider = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    private final Runnable refresher = new Runnable() {
        @Override
        public void run() {
            // It reposts itself only while shown, so hide() and the visibility check end the loop.
            updateProgress();
            if (isShowing()) {
                postDelayed(this, REFRESH);
            }
        }
    };

    public void setOnShownListener(OnShownListener listener) {
        onShownListener = listener;
    }

    /**
     * Binds the player; when it is a view, a touch on it shows or hides this controller.
     */
    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        this.player = player;
        // This replaces any touch listener the player view already had.
        if (player instanceof View) {
            ((View) player).setOnTouchListener(toggler);
        }
        // Brings the bar, times and icon in line with the new player at once.
        updateProgress();
    }

    /**
     * A touch on the anchor view shows or hides this controller.
     */
    public void setAnchorView(View anchor) {
        // This replaces any touch listener the anchor already had.
        anchor.setOnTouchListener(toggler);
    }

    /** Toggles on the first touch and leaves the event to the rest of the view tree. */
    private final OnTouchListener toggler = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only ACTION_DOWN toggles, so one tap toggles once. Returning false lets the view and
            // any gesture detector still get the whole gesture.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (isShowing()) {
                    hide();
                } else {
                    show();
                }
            }
            return false;
        }
    };

    @Override
    public void show() {
        // Made visible first, so isShowing() is true when the refresher runs.
        setVisibility(VISIBLE);
        updateProgress();
        // Removing before posting keeps at most one refresher and one hider queued, however often
        // show() runs.
        removeCallbacks(refresher);
        post(refresher);
        removeCallbacks(hider);
        if (!dragging) {
            postDelayed(hider, TIMEOUT);
        }
        if (onShownListener != null) {
            onShownListener.onShown();
        }
    }

    @Override
    public void hide() {
        // Callbacks are removed before GONE, so no queued refresh or hide runs afterwards.
        removeCallbacks(hider);
        removeCallbacks(refresher);
        setVisibility(GONE);
        if (onShownListener != null) {
            onShownListener.onShown();
        }
    }

    /** A closed screen's controller neither hides nor refreshes any more. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(hider);
        removeCallbacks(refresher);
    }

    @Override
    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    private void updateProgress() {
        if (player == null) {
            return;
        }
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        if (!dragging) {
            // For example, position 30000 of 120000 ms with max 100 gives 25. A zero or unknown
            // duration shows 0.
            seekBar.setProgress(duration > 0 ? (int) (position * seekBar.getMax() / duration) : 0);
        }
        // getTime is given whole seconds; the milliseconds are truncated.
        TextUtil.setText(currentText, TextUtil.getTime((int) (position / 1000)));
        TextUtil.setText(totalText, TextUtil.getTime((int) (duration / 1000)));
        playButton.setImageResource(player.isPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
