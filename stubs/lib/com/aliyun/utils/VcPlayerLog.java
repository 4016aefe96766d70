// Stand-in for the Aliyun video player SDK's logger com.aliyun.utils (not served by any registry).
package com.aliyun.utils;

import android.util.Log;

public final class VcPlayerLog {
    private VcPlayerLog() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
