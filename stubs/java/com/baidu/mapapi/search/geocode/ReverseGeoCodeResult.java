// Stand-in for the Baidu Map SDK's ReverseGeoCodeResult (not served): what lies at a point.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    LatLng location;
    String address, sematicDescription;
    AddressComponent addressDetail = new AddressComponent();
    List<PoiInfo> poiList;

    /**
     * Only city is kept here; the SDK's AddressComponent also has province, district, street and
     * more.
     */
    public static class AddressComponent {
        public String city;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public String getSematicDescription() {
        return sematicDescription;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }
}
