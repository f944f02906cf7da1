/*
 * Address with latitude and longitude held as strings, so turning them into numbers is left to the
 * reader and a blank or malformed value is not checked here.
 */
package com.talvofen.ticket.bean;

/**
 * Own position of the driver, coordinates as text.
 */
public class MyLocationBean {
    private String address;
    private String lat;
    private String lng;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
