package com.ixvafen.byy.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Checks a Chinese resident ID number (15-digit old form or 18-digit form) and says what is wrong
 * with it: region prefix, birth date and, for 18 digits, the ISO 7064 MOD 11-2 check character.
 */
public class IDCardCheck {
    private static final List<String> PROVINCES = Arrays.asList("11", "12", "13", "14", "15", "21", "22", "23",
            "31", "32", "33", "34", "35", "36", "37", "41", "42", "43", "44", "45", "46", "50", "51", "52", "53",
            "54", "61", "62", "63", "64", "65", "71", "81", "82", "83", "91");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * Returns "" for a valid number, otherwise the reason it is invalid.
     */
    public static String validate_effective(String idcard) {
        // A lower-case x is accepted; it is upper-cased for the comparison below.
        if (idcard == null || !(idcard.matches("\\d{15}") || idcard.matches("\\d{17}[\\dXx]"))) {
            return "身份证号码应为15位数字，或17位数字加一位数字或X";
        }
        if (!PROVINCES.contains(idcard.substring(0, 2))) {
            return "身份证地区编码错误";
        }
        // A 15-digit number holds a two-digit year at 6..11, so "19" is prefixed. An 18-digit
        // number holds yyyyMMdd at 6..13.
        String birth = idcard.length() == 15 ? "19" + idcard.substring(6, 12) : idcard.substring(6, 14);
        // A new formatter on each call, since SimpleDateFormat is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Strict parsing rejects dates such as 19900230 instead of rolling them into March.
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date date = format.parse(birth, position);
        // Index 8 means all eight characters were consumed by the parse.
        if (date == null || position.getIndex() != 8 || birth.compareTo("1900") < 0 || date.after(new Date())) {
            return "身份证生日无效";
        }
        if (idcard.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                // Only the first 17 characters, all digits, are summed; the check character is
                // not.
                sum += (idcard.charAt(i) - '0') * WEIGHTS[i];
            }
            // For example, a sum with remainder 2 needs check character X.
            if (CHECK_CODES.charAt(sum % 11) != Character.toUpperCase(idcard.charAt(17))) {
                return "身份证校验码错误";
            }
        }
        return "";
    }
}
