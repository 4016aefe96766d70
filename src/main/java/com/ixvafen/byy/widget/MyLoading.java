/*
 * A Dialog showing ui_dialog_myloading. The message is held until onCreate and then written into
 * tv_message through TextUtil.setText, so a null message shows as empty text.
 */
package com.ixvafen.byy.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.ixvafen.byy.R;
import com.ixvafen.byy.utils.TextUtil;

/**
 * The loading dialog: a spinner and a message ("加载中..." unless given).
 */
public class MyLoading extends Dialog {
    private final String message;

    public MyLoading(Context context) {
        this(context, "加载中...");
    }

    public MyLoading(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_dialog_myloading);
        TextUtil.setText((TextView) findViewById(R.id.tv_message), message);
    }
}
