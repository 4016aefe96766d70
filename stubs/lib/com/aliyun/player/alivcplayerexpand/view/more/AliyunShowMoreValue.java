// Stand-in for the Aliyun video player SDK com.aliyun.player (not served by any registry): values
// shown in the "more" panel.
package com.aliyun.player.alivcplayerexpand.view.more;

public class AliyunShowMoreValue {
    private float speed;
    private int volume;

    public float getSpeed() { return speed; }
    public void setSpeed(float speed) { this.speed = speed; }
    public void setVolume(int volume) { this.volume = volume; }
}
