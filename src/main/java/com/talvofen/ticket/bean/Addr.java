package com.talvofen.ticket.bean;

import android.text.TextUtils;

/**
 * A taxi trip point: coordinates and the address shown for it.
 */
public class Addr {
    public double lat;
    public double lng;
    public String desc;

    public Addr(double lat, double lng, String desc) {
        this.lat = lat;
        this.lng = lng;
        this.desc = desc;
    }

    /** True when the point has an address and coordinates in range other than 0,0. */
    public boolean isCorrect() {
        return !TextUtils.isEmpty(desc) && !(lat == 0 && lng == 0)
                && Math.abs(lat) <= 90 && Math.abs(lng) <= 180;
    }
}
