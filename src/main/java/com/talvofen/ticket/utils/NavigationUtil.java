/*
 * Builds a Baidu direction web URL from the start and end coordinates, names and mode, then hands
 * it to whatever app handles ACTION_VIEW. It shows a toast instead when nothing can open it.
 */
package com.talvofen.ticket.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.app.common.utils.ToastUtils;

/**
 * Route guidance without a map app: opens Baidu Map's web directions in the browser. Coordinates
 * are BD-09.
 */
public class NavigationUtil {

    /**
     * @param mode 1 for driving, anything else for walking
     */
    public static void openNavigation(Context context, double startLat, double startLng, String startName,
                                      double endLat, double endLng, String endName, int mode) {
        // Each point is sent as "latlng:lat,lng|name:name". appendQueryParameter percent-encodes
        // the value, so names with spaces or "|" stay intact.
        Uri uri = Uri.parse("https://api.map.baidu.com/direction").buildUpon()
                .appendQueryParameter("origin", "latlng:" + startLat + "," + startLng + "|name:" + startName)
                .appendQueryParameter("destination", "latlng:" + endLat + "," + endLng + "|name:" + endName)
                .appendQueryParameter("mode", mode == 1 ? "driving" : "walking")
                .appendQueryParameter("coord_type", "bd09ll")
                .appendQueryParameter("output", "html")
                .appendQueryParameter("src", context.getPackageName())
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Needed because the context may not be an Activity, which cannot start an activity
        // without a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure to start, such as no browser installed, ends here.
            ToastUtils.showShort("无法打开导航");
        }
    }
}
