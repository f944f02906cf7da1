// Stand-in for the Baidu Map SDK's PoiDetailInfo (not served): a place found by a detail search.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.StandInPlaces;
import com.baidu.mapapi.model.LatLng;

public class PoiDetailInfo {
    private final StandInPlaces.Place place;

    public PoiDetailInfo(StandInPlaces.Place place) {
        this.place = place;
    }

    public String getName() {
        return place.name;
    }

    public String getAddress() {
        return place.address;
    }

    public String getCity() {
        return StandInPlaces.CITY;
    }

    public LatLng getLocation() {
        return place.location;
    }
}
