// Stand-in for the Aliyun video player SDK com.aliyun.player (not served by any registry): screen-
// casting tag callback.
package com.aliyun.player.alivcplayerexpand.listener;

public interface OnScreenCostingSingleTagListener {
    void onScreenCostingSingleTag();
}
