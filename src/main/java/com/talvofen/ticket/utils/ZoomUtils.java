/*
 * Picks a map zoom level for a distance or radius in metres, with larger distances getting smaller
 * levels.
 */
package com.talvofen.ticket.utils;

/**
 * 根据边的距离得出缩放级别
 */
public class ZoomUtils {

    /**
     * The two arrays run in parallel: zoomLevel[i] is the level for the scale step of
     * zoomLevelStr[i] metres.
     */
    private static final int[] zoomLevel = new int[]{20, 19, 18, 17, 16, 15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3};
    private static final String[] zoomLevelStr = new String[]{"10", "20", "50", "100", "200", "500",
            "1000", "2000", "5000", "10000", "20000", "25000", "50000", "100000", "200000", "500000", "1000000", "2000000"};

    /**
     * 获取缩放级别
     *
     * @param distance :地理距离(单位：米)
     * @return
     */
    public static int getZoomLevel(float distance) {
        // The cast drops any fraction. Example: 150 lies between 100 and 200 at i = 3 and gets
        // zoomLevel[4] = 16. A distance equal to a step, such as 100, matches neither test and is
        // settled on the next step, also giving 16. Anything under 10 gets 20, and 2000000 or more
        // gets 3.
        int dis = (int) distance;
        for (int i = 0; i < ZoomUtils.zoomLevelStr.length; i++) {
            if (i >= zoomLevelStr.length - 1) {
                return 3;
            }
            int temMin = Integer.valueOf(zoomLevelStr[i]);
            int temMax = Integer.valueOf(zoomLevelStr[i + 1]);
            if (dis < temMin) {
                return zoomLevel[i];
            } else if (dis > temMin && dis < temMax) {
                return zoomLevel[i + 1];
            }
        }
        return 18;
    }

    /**
     * 根据半径获取对应的地图放大比例
     *
     * @param r
     * @return
     */
    public static float getZoom(double r) {
        // Each range includes its lower bound: 150 gives 17, 600 gives 15, 300000 gives 6, and
        // everything from 500000 to just under 10000000 gives 5. A radius of 50 or less, or of
        // 20000000 or more, falls through to 18.
        if (r > 50.0 && r < 100.0)      {
            return 18;
        } else if (r >= 100.0 && r < 200.0)     {
            return 17;
        } else if (r >= 200.0 && r < 500.0)     {
            return 16;
        } else if (r >= 500.0 && r < 1000.0)     {
            return 15;
        } else if (r >= 1000.0 && r < 2000.0)     {
            return 14;
        } else if (r >= 2000.0 && r < 5000.0)     {
            return 13;
        } else if (r >= 5000.0 && r < 10000.0)     {
            return 12;
        } else if (r >= 10000.0 && r < 20000.0)     {
            return 11;
        } else if (r >= 20000.0 && r < 25000.0)     {
            return 10;
        } else if (r >= 25000.0 && r < 50000.0)     {
            return 9;
        } else if (r >= 50000.0 && r < 100000.0)     {
            return 8;
        } else if (r >= 100000.0 && r < 200000)     {
            return 7;
        } else if (r >= 200000 && r < 500000)     {
            return 6;
        } else if (r >= 500000 && r < 10000000)     {
            return 5;
        } else if (r >= 10000000 && r < 20000000)     {
            return 4;
        }
        return 18;
    }
}
