/*
 * The width comes from the display metrics of the context held by Utils, so Utils.init must have
 * run.
 */
package com.app.common.utils;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** Screen width in pixels. */
    public static int getScreenWidth() {
        return Utils.getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
