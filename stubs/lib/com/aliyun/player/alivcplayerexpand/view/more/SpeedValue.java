// Stand-in for the Aliyun video player SDK com.aliyun.player (not served by any registry): playback
// speeds.
package com.aliyun.player.alivcplayerexpand.view.more;

public enum SpeedValue {
    One(1f), OneQuartern(1.25f), OneHalf(1.5f), Twice(2f);

    private final float value;

    SpeedValue(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
