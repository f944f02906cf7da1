// Stand-in for the Baidu Map SDK's RecommendStopInfo (not served): a suggested pick-up point.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.StandInPlaces;
import com.baidu.mapapi.model.LatLng;

public class RecommendStopInfo {
    private final StandInPlaces.Place place;

    public RecommendStopInfo(StandInPlaces.Place place) {
        this.place = place;
    }

    public String getAddress() {
        return place.address;
    }

    public LatLng getLocation() {
        return place.location;
    }
}
