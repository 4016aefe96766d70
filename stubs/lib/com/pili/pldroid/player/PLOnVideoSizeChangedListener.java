// Stand-in for the PLDroid video player com.pili.pldroid.player (not served by any registry): video
// size callback.
package com.pili.pldroid.player;

public interface PLOnVideoSizeChangedListener {
    void onVideoSizeChanged(int width, int height);
}
