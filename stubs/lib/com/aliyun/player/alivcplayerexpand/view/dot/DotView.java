// Stand-in for the Aliyun video player SDK com.aliyun.player (not served by any registry): a marker
// on the progress bar at a time
// given in seconds.
package com.aliyun.player.alivcplayerexpand.view.dot;

import android.content.Context;
import android.view.View;

public class DotView extends View {
    private String dotTime;

    public DotView(Context context) {
        super(context);
    }

    public String getDotTime() { return dotTime; }
}
