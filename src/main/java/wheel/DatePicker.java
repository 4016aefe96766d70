/*
 * Builds three NumberPicker wheels side by side in an AlertDialog, anew on each show(), seeded
 * from the stored year, month and day. Those fields start at today's date with a 1900–2100 range
 * and can be changed before show() with setRange and setSelectedItem. Changing the year or month
 * resizes the day wheel to that month's length. Confirming passes the wheels' values to the
 * listener; the stored fields are not updated.
 */
package wheel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Year, month and day wheels in a dialog; confirming hands "yyyy", "MM", "dd" to the listener.
 */
public class DatePicker {
    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    private final Activity activity;
    private int startYear = 1900;
    private int endYear = 2100;
    private int year;
    private int month;
    private int day;
    private OnYearMonthDayPickListener listener;

    public DatePicker(Activity activity) {
        this.activity = activity;
        Calendar calendar = Calendar.getInstance();
        // Calendar months count from 0, so 1 is added to keep month in the 1–12 form the wheels
        // use.
        setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
    }

    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    private NumberPicker wheel(LinearLayout parent, int min, int max, int value) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        // Clamps the seed into min..max, so a day of 31 on a 30-day wheel starts at 30.
        wheel.setValue(Math.max(min, Math.min(max, value)));
        // Width 0 with weight 1 gives the three wheels equal shares of the row.
        parent.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static int daysIn(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Converts the 1–12 month to Calendar's 0–11 and sets day 1, so the month cannot roll over
        // before its maximum is read. February gives 29 in a leap year and 28 otherwise.
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public void show() {
        LinearLayout wheels = new LinearLayout(activity);
        final NumberPicker years = wheel(wheels, startYear, endYear, year);
        final NumberPicker months = wheel(wheels, 1, 12, month);
        final NumberPicker days = wheel(wheels, 1, daysIn(years.getValue(), months.getValue()), day);
        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Lowering the maximum below the current day moves the wheel down with it, so 31
                // is not kept when switching to February.
                days.setMaxValue(daysIn(years.getValue(), months.getValue()));
            }
        };
        years.setOnValueChangedListener(monthLength);
        months.setOnValueChangedListener(monthLength);
        new AlertDialog.Builder(activity)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            // Month and day are padded to two digits: 3 and 7 give "03" and "07".
                            listener.onDatePicked(String.valueOf(years.getValue()),
                                    String.format(Locale.CHINA, "%02d", months.getValue()),
                                    String.format(Locale.CHINA, "%02d", days.getValue()));
                        }
                    }
                })
                .show();
    }
}
