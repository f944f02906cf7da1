// Stand-in for the Baidu Map SDK's Circle (not served): a circle overlay.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Circle extends Overlay {
    private LatLng center;

    Circle(LatLng center) {
        this.center = center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }
}
