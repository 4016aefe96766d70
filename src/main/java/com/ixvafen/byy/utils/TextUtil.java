package com.ixvafen.byy.utils;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseApp;

import java.io.File;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Text and image helpers for views.
 */
public class TextUtil {
    /**
     * Eleven digits, a leading 1 and a second digit from 3 to 9: 13812345678 passes, 12812345678
     * does not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Sets the text; null shows as empty.
     */
    public static void setText(TextView view, CharSequence text) {
        view.setText(text == null ? "" : text);
    }

    /**
     * As setText; an EditText also gets its cursor at the end.
     */
    public static void setTexts(TextView view, CharSequence text) {
        setText(view, text);
        if (view instanceof EditText) {
            ((EditText) view).setSelection(view.length());
        }
    }

    public static boolean isMobile(String tel) {
        return tel != null && MOBILE.matcher(tel).matches();
    }

    /**
     * A phone number with its middle four digits hidden: 13812345678 gives 138****5678.
     */
    public static String setTel(String tel) {
        // Shorter numbers come back unchanged. A longer one keeps everything from the eighth
        // character on.
        if (tel == null || tel.length() < 11) {
            return tel;
        }
        return tel.substring(0, 3) + "****" + tel.substring(7);
    }

    /**
     * The address of an image: a file of this device stays as it is, a server path is read against
     * the server setting.
     */
    public static String getImagePaths(String path) {
        // The order matters: empty text, absolute URLs, file: URIs and existing local files are
        // returned unchanged, and only the rest get the server prefix.
        if (StringUtil.isEmpty(path) || path.startsWith("http") || path.startsWith("file:") || new File(path).isFile()) {
            return path;
        }
        String server = BaseApp.getContext().getString(R.string.server_url);
        // One leading slash is dropped. If server_url ends in "/", then "/a.jpg" and "a.jpg" give
        // the same address.
        return server + (path.startsWith("/") ? path.substring(1) : path);
    }

    /**
     * Loads the image at path into view; type 1 (avatars) keeps the view's own picture when there
     * is no path.
     */
    public static void getImagePath(Context context, String path, ImageView view, int type) {
        if (StringUtil.isEmpty(path)) {
            if (type != 1) {
                view.setImageDrawable(null);
            }
            return;
        }
        Glide.with(context).load(getImagePaths(path)).into(view);
    }

    /**
     * Seconds as a clock: 75 gives "01:15", 3675 gives "01:01:15".
     */
    public static String getTime(int seconds) {
        int h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        // Locale.CHINA keeps ASCII digits whatever the device language. Minutes stay within 0–59
        // once hours are shown.
        return h > 0 ? String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s) : String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    /**
     * Seconds in words: 90 gives "1分30秒", 45 gives "45秒".
     */
    public static String getTimes(int seconds) {
        int m = seconds / 60, s = seconds % 60;
        // Whole minutes read "n分钟": 120 gives "2分钟", not "2分0秒".
        return m == 0 ? s + "秒" : (s == 0 ? m + "分钟" : m + "分" + s + "秒");
    }
}
