// Stand-in for the PLDroid video player com.pili.pldroid.player (not served by any registry): info
// callback.
package com.pili.pldroid.player;

public interface PLOnInfoListener {
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;

    void onInfo(int what, int extra);
}
