/*
 * Shows the options on one NumberPicker in an AlertDialog built anew on each show(). The wheel's
 * value is an index into options. Confirming hands the option at that index to the listener, if
 * one is set; cancelling calls nothing.
 */
package wheel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.NumberPicker;

/**
 * A wheel of options in a dialog; confirming hands the chosen option to the listener.
 */
public class OptionPicker {
    public interface OnOptionPickListener {
        void onOptionPicked(String option);
    }

    protected final Activity activity;
    private final String[] options;
    private OnOptionPickListener listener;

    public OptionPicker(Activity activity, String[] options) {
        this.activity = activity;
        this.options = options;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        final NumberPicker wheel = new NumberPicker(activity);
        wheel.setMinValue(0);
        // Indices 0 to length−1 line up with setDisplayedValues. options needs at least one entry,
        // or the maximum would be −1, below the minimum of 0.
        wheel.setMaxValue(options.length - 1);
        wheel.setDisplayedValues(options);
        // Without wrapping, the wheel stops at the first and last option instead of cycling round.
        wheel.setWrapSelectorWheel(false);
        new AlertDialog.Builder(activity)
                .setView(wheel)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onOptionPicked(options[wheel.getValue()]);
                        }
                    }
                })
                .show();
    }
}
