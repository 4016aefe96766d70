// Stand-in for the Aliyun video player SDK com.aliyun.player (not served by any registry): the
// control bar view; only its callback
// interfaces are used (the stand-in player has no control bar that would fire them).
package com.aliyun.player.alivcplayerexpand.view.control;

import android.content.Context;
import android.widget.FrameLayout;

import com.aliyun.player.alivcplayerexpand.view.dot.DotView;

public class ControlView extends FrameLayout {
    public ControlView(Context context) {
        super(context);
    }

    public interface OnDotViewClickListener {
        void onDotViewClick(int x, int y, DotView dotView);
    }

    public interface OnControlViewHideListener {
        void onControlViewHide();
    }

    public interface OnShowMoreClickListener {
        void showMore();
    }
}
