// Stand-in for the Aliyun video player SDK com.aliyun.player (not served by any registry): small
// (inline) or full screen.
package com.aliyun.player.alivcplayerexpand.util;

public enum AliyunScreenMode {
    Small, Full
}
