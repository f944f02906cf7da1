/*
 * Converts dp to whole pixels with rounding, e.g. 2.5dp at density 1.5 gives 4.
 */
package com.app.common.utils;

public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Utils.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
