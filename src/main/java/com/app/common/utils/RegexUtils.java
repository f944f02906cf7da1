/*
 * Tests strings against fixed phone and ID-card patterns that must match the whole string, and
 * null gives false. Only the shape is checked: an impossible date such as month 02 day 31 passes,
 * and the last character of an 18-digit ID is never verified as a check digit.
 */
package com.app.common.utils;

import java.util.regex.Pattern;

public final class RegexUtils {

    // 11 digits starting with 1.
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1\\d{10}$");
    // 15-digit ID: area(6) yymmdd(6) sequence(3).
    private static final Pattern ID_CARD_15 =
            Pattern.compile("^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$");
    // 18-digit ID: area(6) yyyymmdd(8) sequence(3) check digit or X.
    private static final Pattern ID_CARD_18 =
            Pattern.compile("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$");

    private RegexUtils() {
    }

    public static boolean isMobileSimple(CharSequence input) {
        return input != null && MOBILE_SIMPLE.matcher(input).matches();
    }

    public static boolean isIDCard15(CharSequence input) {
        return input != null && ID_CARD_15.matcher(input).matches();
    }

    public static boolean isIDCard18(CharSequence input) {
        return input != null && ID_CARD_18.matcher(input).matches();
    }
}
