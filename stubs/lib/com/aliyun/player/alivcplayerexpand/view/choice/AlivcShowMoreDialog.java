// Stand-in for the Aliyun video player SDK com.aliyun.player (not served by any registry): the
// dialog hosting the "more" panel.
package com.aliyun.player.alivcplayerexpand.view.choice;

import android.app.Dialog;
import android.content.Context;

public class AlivcShowMoreDialog extends Dialog {
    public AlivcShowMoreDialog(Context context) {
        super(context);
    }
}
