package com.app.common.utils;

import java.nio.charset.Charset;

/**
 * Pinyin initials of Chinese text, enough for the A-Z city and stop indexes. Level-1 GB2312
 * characters are stored in pinyin order, so the initial follows from the character's
 * area/position code; other characters are kept as they are (upper case).
 * Polyphones take their place-name reading (重庆, 厦门).
 */
public final class PinyinUtils {

    // First area/position code of each initial in the level-1 GB2312 block (1601-5589).
    private static final int[] STARTS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787,
            3106, 3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    private static final String PLACE_READINGS = "重C厦X";
    private static final Charset GB2312 = Charset.forName("GB2312");

    private PinyinUtils() {
    }

    /** Initials of every character, e.g. "北京" -> "BJ"; null gives "". */
    public static String ccs2Pinyin(String ccs) {
        if (ccs == null) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ccs.length(); i++) {
            sb.append(initial(ccs.charAt(i)));
        }
        return sb.toString();
    }

    private static char initial(char c) {
        if (c < 0x80) return Character.toUpperCase(c);
        int p = PLACE_READINGS.indexOf(c);
        if (p >= 0) return PLACE_READINGS.charAt(p + 1);
        byte[] b = String.valueOf(c).getBytes(GB2312);
        if (b.length == 2) {
            int code = ((b[0] & 0xff) - 160) * 100 + (b[1] & 0xff) - 160;
            for (int i = 0; i < LETTERS.length(); i++) {
                if (code >= STARTS[i] && code < STARTS[i + 1]) return LETTERS.charAt(i);
            }
        }
        return c;
    }
}
