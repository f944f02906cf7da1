// Stand-in for the Baidu Map SDK's RecommendStopSearchOption (not served).
package com.baidu.mapapi.search.recommendstop;

import com.baidu.mapapi.model.LatLng;

public class RecommendStopSearchOption {
    LatLng location;

    public RecommendStopSearchOption location(LatLng location) {
        this.location = location;
        return this;
    }
}
