// Stand-in for the Aliyun video player SDK com.aliyun.player (not served by any registry): the
// dot message popup. A plain Dialog (built on the DotView's context) placed at (x, y) showing the
// dot's time; tapping it calls the OnDotViewMsgClickListener. show(..) takes the support
// FragmentManager as the app passes it, but the dialog is not a fragment.
package com.aliyun.player.alivcplayerexpand.view.dot;

import android.app.Dialog;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class AlivcDotMsgDialogFragment {
    private int x, y;
    private DotView dotView;
    private OnDotViewMsgClickListener listener;
    private Dialog dialog;

    public interface OnDotViewMsgClickListener {
        void onDotViewMsgClick();
    }

    public void setX(int x) { this.x = x; }
    public void setY(int y) { this.y = y; }
    public void setDotView(DotView dotView) { this.dotView = dotView; }
    public DotView getDotView() { return dotView; }
    public void setOnDotViewMsgClickListener(OnDotViewMsgClickListener listener) { this.listener = listener; }

    public void show(FragmentManager manager, String tag) {
        if (dotView == null) return;
        TextView tv = new TextView(dotView.getContext());
        tv.setText(dotView.getDotTime() == null ? "" : dotView.getDotTime());
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onDotViewMsgClick();
            }
        });
        dialog = new Dialog(dotView.getContext());
        dialog.setContentView(tv);
        Window w = dialog.getWindow();
        if (w != null) {
            WindowManager.LayoutParams lp = w.getAttributes();
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.x = x;
            lp.y = y;
            w.setAttributes(lp);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
