package com.ixvafen.byy.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Today's date and day counts.
 */
public class DateUtil {
    public static int nowYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Today as yyyy-MM-dd.
     */
    public static String nowDate() {
        // The date uses the device's time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * Whole days from start to end (negative when end is earlier).
     */
    public static int getGapCount(Date start, Date end) {
        // Rounding absorbs an hour's daylight-saving shift between midnights. For example, 36
        // hours counts as 2 days, because 1.5 rounds up.
        return (int) Math.round((end.getTime() - start.getTime()) / 86400000.0);
    }
}
