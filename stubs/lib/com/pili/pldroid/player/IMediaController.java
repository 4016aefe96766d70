// Stand-in for the PLDroid video player com.pili.pldroid.player (not served by any registry): what
// a controller view must offer so PLVideoTextureView.setMediaController can wire it.
package com.pili.pldroid.player;

public interface IMediaController {
    void setMediaPlayer(MediaPlayerControl player);

    void show();

    void hide();

    boolean isShowing();

    /** The player side a controller drives. */
    interface MediaPlayerControl {
        void start();

        void pause();

        boolean isPlaying();

        long getDuration();

        long getCurrentPosition();

        void seekTo(long ms);
    }
}
