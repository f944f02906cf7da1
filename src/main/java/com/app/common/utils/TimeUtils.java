package com.app.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server sends them ("yyyy-MM-dd HH:mm:ss"; "yyyy-MM-dd HH:mm" and "yyyy-MM-dd"
 * are read too) and the forms the screens show.
 */
public final class TimeUtils {

    private static final String[] INPUT = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private TimeUtils() {
    }

    private static Date parse(String time) throws ParseException {
        if (time != null) {
            for (String pattern : INPUT) {
                try {
                    return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
                } catch (ParseException ignored) {
                }
            }
        }
        throw new ParseException("Unparseable date: " + time, 0);
    }

    private static String out(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    /** Milliseconds of a server time, -1 when it can't be read. */
    public static long string2Millis(String time) {
        try {
            return parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    /** Date of a "yyyy-MM-dd" (or longer) string, null when it can't be read. */
    public static Date string2Date(String time) {
        try {
            return parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /** "yyyy-MM-dd", the form sent back to the server. */
    public static String date2String(Date date) {
        return out("yyyy-MM-dd", date);
    }

    /** "yyyy年M月d日", the form shown on screen. */
    public static String dateToString(Date date) {
        return out("yyyy年M月d日", date);
    }

    /** "yyyy-MM-dd". */
    public static String format(String time) throws ParseException {
        return out("yyyy-MM-dd", parse(time));
    }

    /** "yyyy.MM.dd". */
    public static String Myformat(String time) throws ParseException {
        return out("yyyy.MM.dd", parse(time));
    }

    /** "yyyy-MM-dd HH:mm". */
    public static String getAllFormat(String time) throws ParseException {
        return out("yyyy-MM-dd HH:mm", parse(time));
    }

    /** "HH:mm", the departure time of a bus run. */
    public static String getBusFormat(String time) throws ParseException {
        return out("HH:mm", parse(time));
    }

    /** "M月d日". */
    public static String getFormat(String time) throws ParseException {
        return out("M月d日", parse(time));
    }

    /** Milliseconds of a server time, as a string. */
    public static String dateToStamp(String time) throws ParseException {
        return String.valueOf(parse(time).getTime());
    }

    /** "yyyy-MM-dd HH:mm" of a millisecond stamp string. */
    public static String getAllStampToDate(String stamp) {
        return out("yyyy-MM-dd HH:mm", new Date(Long.parseLong(stamp)));
    }

    /** "yyyyMM" of a millisecond stamp string, the ranking period. */
    public static String stampToDate(String stamp) {
        return out("yyyyMM", new Date(Long.parseLong(stamp)));
    }

    /** "mm:ss" of a duration. */
    public static String millis2MinSec(long millis) {
        long s = Math.max(0, millis) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", s / 60, s % 60);
    }
}
