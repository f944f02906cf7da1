package com.talvofen.ticket.bean;

/**
 * A stop that the place search can find, with its coordinates.
 */
public class SearchItemBean {
    private String name;
    private double latitude;
    private double longitude;

    public SearchItemBean(String name, double latitude, double longitude) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
