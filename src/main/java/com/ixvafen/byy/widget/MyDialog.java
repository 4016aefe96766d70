/*
 * A Dialog showing ui_dialog_edit, whose layout must hold tv_cancel and tv_ok. Cancel dismisses
 * the dialog. Confirm only calls the listener, so the listener must dismiss the dialog itself when
 * the input is accepted. setText and getText reach any TextView of that layout by id, so they work
 * only after onCreate has set the layout, which Dialog does on show() or create().
 */
package com.ixvafen.byy.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.byy.R;

/**
 * An edit dialog: title tv_title, field tv_edit, cancel tv_cancel and confirm tv_ok; the listener
 * decides on confirm whether the dialog closes.
 */
public class MyDialog extends Dialog {
    public interface DCListener {
        void onRightBtnClick(Dialog dialog);
    }

    private final DCListener listener;

    public MyDialog(Context context, DCListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_dialog_edit);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is handed over so the listener can read tv_edit through getText and
                // close it. The listener must not be null by the time confirm is tapped.
                listener.onRightBtnClick(MyDialog.this);
            }
        });
    }

    /**
     * Returns this so that calls chain, as in setText(R.id.tv_title, a).setText(R.id.tv_edit, b).
     */
    public MyDialog setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
        return this;
    }

    public String getText(int id) {
        return ((TextView) findViewById(id)).getText().toString();
    }
}
