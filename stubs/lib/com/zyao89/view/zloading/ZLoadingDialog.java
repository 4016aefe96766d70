// Stand-in for the loading-dialog library com.zyao89.view.zloading (not served by any registry):
// a fluent builder over a plain android.app.Dialog showing a ProgressBar and the hint text.
package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ZLoadingDialog {
    private final Context context;
    private Z_TYPE type = Z_TYPE.STAR_LOADING;
    private int color = Color.WHITE;
    private String hintText;
    private float hintTextSize = 14;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private Dialog dialog;

    public ZLoadingDialog(Context context) {
        this.context = context;
    }

    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) { this.type = type; return this; }
    public ZLoadingDialog setLoadingColor(int color) { this.color = color; return this; }
    public ZLoadingDialog setHintText(String text) { this.hintText = text; return this; }
    public ZLoadingDialog setHintTextSize(float sp) { this.hintTextSize = sp; return this; }
    public ZLoadingDialog setCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }
    public ZLoadingDialog setCanceledOnTouchOutside(boolean cancel) { this.canceledOnTouchOutside = cancel; return this; }

    public Dialog show() {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
        box.setPadding(pad, pad, pad, pad);
        // The chosen type is stored but never read here, so every type shows the same platform
        // ProgressBar, unlike the library, where setLoadingBuilder picks which loading animation
        // is drawn.
        ProgressBar bar = new ProgressBar(context);
        bar.setIndeterminateTintList(ColorStateList.valueOf(color));
        box.addView(bar);
        if (hintText != null) {
            TextView hint = new TextView(context);
            hint.setText(hintText);
            hint.setTextColor(color);
            hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, hintTextSize);
            hint.setGravity(Gravity.CENTER);
            box.addView(hint);
        }
        dialog = new Dialog(context);
        dialog.setContentView(box);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
        return dialog;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
