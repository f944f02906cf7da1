/*
 * Reports whether a call comes less than 200 ms after the previous call; every call, fast or not,
 * resets the shared timestamp.
 */
package com.talvofen.ticket.utils;

public class FastClickUtil {
    private static long last = 0;

    public static boolean isFastClick() {
        long cur = System.currentTimeMillis();

        if (cur - last < 200) {
            //快速点击
            last = System.currentTimeMillis();
            return true;
        }
        last = System.currentTimeMillis();
        return false;


    }
}
