// Stand-in for the Aliyun video player SDK com.aliyun.player (not served by any registry): screen
// metrics.
package com.aliyun.player.alivcplayerexpand.util;

import android.content.Context;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
