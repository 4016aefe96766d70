package com.ixvafen.byy.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * How long ago a comment was posted, in words.
 */
public class TimeUtil {
    private static final long MINUTE = 60 * 1000L, HOUR = 60 * MINUTE, DAY = 24 * HOUR;

    /**
     * addtime is unix seconds as text or "yyyy-MM-dd HH:mm:ss". Under a minute ago gives "刚刚",
     * then "n分钟前", "n小时前", "n天前" up to 30 days, older the date as yyyy-MM-dd. Text that is
     * neither form is returned as it is.
     */
    public static String timeAgo(String addtime) {
        if (StringUtil.isEmpty(addtime)) {
            return "";
        }
        Date date;
        try {
            if (addtime.trim().matches("\\d+")) {
                // A digits-only value counts as seconds: "90" is 90 000 ms after the epoch. Digits
                // too long for a long throw NumberFormatException, so the text comes back as it
                // is.
                date = new Date(Long.parseLong(addtime.trim()) * 1000);
            } else {
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(addtime.trim());
            }
        } catch (ParseException | NumberFormatException e) {
            return addtime;
        }
        // A time in the future gives a negative difference and so reads "刚刚".
        long ago = System.currentTimeMillis() - date.getTime();
        if (ago < MINUTE) {
            return "刚刚";
        } else if (ago < HOUR) {
            return ago / MINUTE + "分钟前";
        } else if (ago < DAY) {
            return ago / HOUR + "小时前";
        } else if (ago < 30 * DAY) {
            return ago / DAY + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
