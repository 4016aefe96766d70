package com.ixvafen.byy.qlvideo;

import com.pili.pldroid.player.AVOptions;

/**
 * Player set-up shared by the video screens.
 */
public class Utils {
    /**
     * Options for an on-demand video: give up preparing after 10 s, let the player choose between
     * hardware and software decoding (2).
     */
    public static AVOptions createAVOptions() {
        AVOptions options = new AVOptions();
        // The timeout is in milliseconds: 10 * 1000 is the 10 s of the method comment.
        options.setInteger(AVOptions.KEY_PREPARE_TIMEOUT, 10 * 1000);
        options.setInteger(AVOptions.KEY_MEDIACODEC, 2);
        return options;
    }
}
