// Stand-in for the Aliyun video player SDK com.aliyun.player (not served by any registry): kinds of
// info events.
package com.aliyun.player.bean;

public enum InfoCode {
    AutoPlayStart, CurrentPosition
}
