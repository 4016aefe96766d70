package com.ixvafen.byy.utils;

import java.nio.charset.Charset;

/**
 * Turns Chinese text into pinyin initials, enough to sort and index names by letter. A common
 * character gets its initial from its place in the GB2312 level-1 table, which is ordered by
 * pinyin; other characters (letters, digits, rare characters) are kept as they are.
 */
public class CharacterParser {
    /** Area-position codes (zone * 100 + position) where each initial's run begins, then the end. */
    private static final int[] STARTS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    /**
     * 23 letters for 24 STARTS entries: no pinyin syllable begins with i, u or v. STARTS[i + 1]
     * ends letter i's run.
     */
    private static final String LETTERS = "abcdefghjklmnopqrstwxyz";
    /** City-name characters the table gets wrong (a second reading, or outside level 1), each with its initial. */
    private static final String EXCEPTIONS = "重c亳b衢q儋d漯l濮p泸l";
    private static final Charset GB2312 = Charset.forName("GB2312");
    private static final CharacterParser INSTANCE = new CharacterParser();

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    /**
     * The text with each Chinese character replaced by its lower-case pinyin initial, e.g.
     * "北京" gives "bj".
     */
    public String getSelling(String chs) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            int exception = EXCEPTIONS.indexOf(c);
            // An even index means c is one of the listed characters; the initials at odd indices
            // fall through as ordinary text.
            if (exception >= 0 && exception % 2 == 0) {
                builder.append(EXCEPTIONS.charAt(exception + 1));
                continue;
            }
            byte[] bytes = String.valueOf(c).getBytes(GB2312);
            // ASCII and characters GB2312 cannot encode in two bytes are kept as they are.
            if (c < 0x80 || bytes.length != 2) {
                builder.append(c);
                continue;
            }
            // Each GB2312 byte is 160 plus the zone or position. For example, bytes 0xB0 0xA1 give
            // (176 - 160) * 100 + 161 - 160 = 1601, the first STARTS entry, so 'a'.
            int code = ((bytes[0] & 0xff) - 160) * 100 + (bytes[1] & 0xff) - 160;
            builder.append(initial(code, c));
        }
        return builder.toString();
    }

    private char initial(int code, char c) {
        for (int i = 0; i < LETTERS.length(); i++) {
            // Runs are half-open: STARTS[i] belongs to letter i, STARTS[i + 1] to the next letter.
            if (code >= STARTS[i] && code < STARTS[i + 1]) {
                return LETTERS.charAt(i);
            }
        }
        // Codes outside level 1 (below 1601, or 5590 and up) keep the character.
        return c;
    }
}
