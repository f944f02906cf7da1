package com.talvofen.ticket.utils;

/**
 * Number parsing that never throws.
 */
public class NumberUtil {

    /**
     * Parses a whole number, e.g. "15" gives 15; null, empty or unparsable text gives def.
     */
    public static int toInt(String s, int def) {
        if (s == null) return def;
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
