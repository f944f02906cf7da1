// Stand-in for Baidu Location's BDLocation (not served): a position fix, with city, district and address taken
// from the nearest place of the map stand-in's place list.
package com.baidu.location;

import com.baidu.mapapi.StandInPlaces;
import com.baidu.mapapi.model.LatLng;

public class BDLocation {
    private final double latitude, longitude;
    private final StandInPlaces.Place nearest;

    public BDLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.nearest = StandInPlaces.nearest(new LatLng(latitude, longitude));
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    // Accuracy in metres.
    public float getRadius() {
        return 10f;
    }

    public float getDirection() {
        return 0f;
    }

    public String getCity() {
        return StandInPlaces.CITY;
    }

    public String getDistrict() {
        return nearest.district;
    }

    public String getAddrStr() {
        return StandInPlaces.PROVINCE + nearest.address;
    }
}
