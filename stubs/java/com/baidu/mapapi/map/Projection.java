// Stand-in for the Baidu Map SDK's Projection (not served): screen pixels to coordinates around the map centre,
// at web-Mercator scale for the current zoom.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {
    private final MapStatus status;
    private final int width, height;

    Projection(MapStatus status, int width, int height) {
        this.status = status;
        this.width = width;
        this.height = height;
    }

    public LatLng fromScreenLocation(Point point) {
        double cos = Math.cos(Math.toRadians(status.target.latitude));
        double metresPerPixel = 156543.03 * cos / Math.pow(2, status.zoom);
        double dy = (point.y - height / 2.0) * metresPerPixel, dx = (point.x - width / 2.0) * metresPerPixel;
        return new LatLng(status.target.latitude - dy / 111320.0, status.target.longitude + dx / (111320.0 * cos));
    }
}
