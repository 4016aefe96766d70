// Stand-in for the Aliyun video player SDK com.aliyun.player (not served by any registry): player
// callbacks.
package com.aliyun.player;

import com.aliyun.player.bean.InfoBean;

public interface IPlayer {
    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }
}
