// Stand-in for the Aliyun video player SDK com.aliyun.player (not served by any registry): the
// trailer tips view; only its callback
// interface is used.
package com.aliyun.player.alivcplayerexpand.view.tipsview;

import android.content.Context;
import android.widget.FrameLayout;

public class TrailersView extends FrameLayout {
    public TrailersView(Context context) {
        super(context);
    }

    public interface OnTrailerViewClickListener {
        void onTrailerPlayAgainClick();

        void onOpenVipClick();
    }
}
