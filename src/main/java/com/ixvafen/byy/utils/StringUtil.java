package com.ixvafen.byy.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * String helpers: emptiness, JSON of the request parameters, blank removal and number text.
 */
public class StringUtil {
    private static final Gson GSON = new Gson();
    /**
     * \s already covers tab, CR and LF. \s* also matches the empty gaps between characters, and
     * replacing those changes nothing.
     */
    private static final Pattern BLANK = Pattern.compile("\\s*|\t|\r|\n");

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    /**
     * Removes spaces, tabs and line breaks (Base64 text may carry line breaks); null stays null.
     */
    public static String replaceBlank(String s) {
        return s == null ? null : BLANK.matcher(s).replaceAll("");
    }

    /**
     * At most two decimals, none when they are zero: 66.666 gives "66.67", 50.0 gives "50".
     */
    public static String doubleToString(double d) {
        // DecimalFormat rounds half-even and uses the device locale's decimal sign: 0.125 gives
        // "0.12", and some locales show "66,67".
        return new DecimalFormat("0.##").format(d);
    }

    /**
     * The text with every occurrence of key coloured red.
     */
    public static CharSequence theColorofTextThree(String text, String key) {
        if (isEmpty(text)) {
            return "";
        }
        SpannableString s = new SpannableString(text);
        if (!isEmpty(key)) {
            // The search resumes after the end of each match, so overlapping hits are not all
            // coloured: key "aa" in "aaa" colours only the first two.
            for (int i = text.indexOf(key); i >= 0; i = text.indexOf(key, i + key.length())) {
                s.setSpan(new ForegroundColorSpan(Color.RED), i, i + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return s;
    }
}
