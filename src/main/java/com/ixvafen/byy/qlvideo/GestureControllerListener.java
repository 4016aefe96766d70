/*
 * Classifies each drag once, at its first scroll step after onDown resets the mode, and keeps that
 * classification until the next touch goes down. Every later onScroll applies that step's distance
 * to the chosen target, scaled by the size of the window's decor view, so the same swipe has the
 * same effect on any screen size.
 */
package com.ixvafen.byy.qlvideo;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.pili.pldroid.player.widget.PLVideoTextureView;

/**
 * Swipe gestures over a full-screen player: a sideways swipe seeks the video shown in the
 * activity (one screen width is SEEK_SPAN), an upward or downward swipe raises or lowers the
 * screen brightness on the left half and the music volume on the right half.
 */
public class GestureControllerListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Milliseconds per full screen width. With a width of 1080 px, a step with distanceX of -108
     * px moves the position 9000 ms forward.
     */
    private static final long SEEK_SPAN = 90 * 1000;
    private static final int NONE = 0, SEEK = 1, BRIGHTNESS = 2, VOLUME = 3;

    private final Activity activity;
    private final AudioManager audioManager;
    /**
     * Reset by onDown and set on the first scroll step, so a drag that turns sideways halfway
     * through stays a brightness or volume drag.
     */
    private int mode = NONE;
    /**
     * Kept as a float so that steps smaller than one volume unit add up across a drag; rounding
     * after every step would drop them.
     */
    private float volume;

    public GestureControllerListener(Activity activity) {
        this.activity = activity;
        this.audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        mode = NONE;
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        View root = activity.getWindow().getDecorView();
        // At least 1, so the divisions below never divide by zero before the window has been laid
        // out.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        if (mode == NONE) {
            // Mostly horizontal movement on the first step chooses seeking, whichever side it
            // starts on.
            if (Math.abs(distanceX) > Math.abs(distanceY)) {
                mode = SEEK;
            } else if (e1 != null && e1.getX() < width / 2f) {
                mode = BRIGHTNESS;
            } else {
                mode = VOLUME;
                // Read only when the drag starts; after that the float above is the running value.
                volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            }
        }
        if (mode == SEEK) {
            PLVideoTextureView player = findPlayer(root);
            if (player != null) {
                // distanceX is the previous x minus the current x, so a finger moving right gives
                // a negative value and moves the position forward.
                long target = player.getCurrentPosition() - (long) (distanceX / width * SEEK_SPAN);
                // A duration of zero or less is unknown, so only the lower bound of 0 applies.
                if (player.getDuration() > 0) {
                    target = Math.min(target, player.getDuration());
                }
                player.seekTo(Math.max(0, target));
            }
        } else if (mode == BRIGHTNESS) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            // A negative value means the window follows the system brightness, so the drag starts
            // from the midpoint 0.5.
            float brightness = params.screenBrightness < 0 ? 0.5f : params.screenBrightness;
            // distanceY is positive when the finger moves up, so an upward drag brightens. With a
            // height of 1920, a step of 192 px adds 0.1. The floor of 0.01 keeps the screen from
            // going fully dark.
            params.screenBrightness = Math.min(1f, Math.max(0.01f, brightness + distanceY / height));
            activity.getWindow().setAttributes(params);
        } else {
            int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // One full screen height spans the whole range from 0 to max.
            volume = Math.min(max, Math.max(0, volume + distanceY / height * max));
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(volume), 0);
        }
        return true;
    }

    /** The first video view in the tree under view, or null. */
    private static PLVideoTextureView findPlayer(View view) {
        // Depth-first, in child order, so the first match found wins.
        if (view instanceof PLVideoTextureView) {
            return (PLVideoTextureView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                PLVideoTextureView found = findPlayer(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
