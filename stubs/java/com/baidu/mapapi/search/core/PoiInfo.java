// Stand-in for the Baidu Map SDK's PoiInfo (not served): a place in a search answer.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.StandInPlaces;
import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name, address, city;
    public LatLng location;

    public PoiInfo(StandInPlaces.Place place) {
        name = place.name;
        address = place.address;
        city = StandInPlaces.CITY;
        location = place.location;
    }
}
