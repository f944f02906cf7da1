/*
 * Groups an address, detail text, a Baidu LatLng and a city name. All four are public mutable
 * fields set by the single constructor, so callers read and may overwrite them directly.
 */
package com.talvofen.ticket.bean;

import com.baidu.mapapi.model.LatLng;

/**
 * 出发地点信息
 */

public class SuggestLoc {
    public String address;
    public String detail;
    public LatLng latLng;
    public String city;

    public SuggestLoc(String address, String detail, LatLng latLng, String city) {
        this.address = address;
        this.detail = detail;
        this.latLng = latLng;
        this.city = city;
    }
}
