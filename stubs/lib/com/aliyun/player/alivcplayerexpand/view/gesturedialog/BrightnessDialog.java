// Stand-in for the Aliyun video player SDK com.aliyun.player (not served by any registry): only its
// brightness helper is used.
package com.aliyun.player.alivcplayerexpand.view.gesturedialog;

import android.app.Activity;
import android.provider.Settings;

public final class BrightnessDialog {
    private BrightnessDialog() {
    }

    /** Current brightness of the activity's window, 0..255 (the system setting if unset). */
    public static int getActivityBrightness(Activity activity) {
        float b = activity.getWindow().getAttributes().screenBrightness;
        if (b >= 0) return (int) (b * 255);
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
    }
}
