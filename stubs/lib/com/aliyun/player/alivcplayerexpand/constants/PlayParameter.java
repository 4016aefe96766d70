// Stand-in for the Aliyun video player SDK com.aliyun.player (not served by any registry): global
// player feature flags.
package com.aliyun.player.alivcplayerexpand.constants;

public class PlayParameter {
    public static boolean IS_VIDEO = false;
    public static boolean IS_TRAILER = false;
    public static boolean IS_PICTRUE = false;
    public static boolean IS_BARRAGE = false;
    public static boolean IS_WATERMARK = false;
    public static boolean IS_MARQUEE = false;
}
