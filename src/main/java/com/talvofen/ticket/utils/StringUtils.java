/*
 * Masks names and numbers with stars, and turns null into an empty string.
 */
package com.talvofen.ticket.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    public static String getSafeName(String name) {
        // Keeps the first character and adds exactly two stars, whatever the length of the name;
        // null or empty gives an empty string.
        return TextUtils.isEmpty(name) ? "" : (name.substring(0, 1) + "**");
    }

    public static String replaceNameX(String name) // 利用正则表达式
    {
        // Keeps the first character and replaces each later one with a star, so a four-character
        // name becomes its first character plus three stars.
        StringBuffer sb = new StringBuffer();
        Pattern pattern = Pattern.compile(".{1}");
        Matcher matcher = pattern.matcher(name);
        int count = 0;
        while (matcher.find()) {
            count++;
            if (count == 1) {
                continue;
            } else {
                matcher.appendReplacement(sb, "*");
            }
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * 输入内容，起始位置，终止位置。统一将中间的字符转变为*
     *
     * @param ori
     * @param startByte
     * @param endByte
     * @return
     */
    public static String getStarString(String ori, int startByte, int endByte) {
        // Both indexes must lie inside the string and start must be below end, or the input comes
        // back unchanged. Characters from start up to, but not including, end are starred:
        // 13812345678 with 3 and 7 gives 138****5678.
        if (startByte >= ori.length() || startByte < 0 || endByte >= ori.length() || endByte < 0) {
            return ori;
        }
        if (startByte >= endByte) {
            return ori;
        }

        String starString = "";
        for (int i = startByte; i < endByte; i++) {
            starString = starString + "*";
        }
        return ori.substring(0, startByte) + starString + ori.substring(endByte, ori.length());
    }

    public static String replace(String str, int start, int end) {
        // Always puts exactly four stars over the range, however long it is: 13812345678 with 3
        // and 9 gives 138****78.
        return new StringBuilder(str).replace(start, end, "****").toString();
    }

    public static String safeStr(String name)
    {
        if(name == null) return "";
        else return name;
    }
}
