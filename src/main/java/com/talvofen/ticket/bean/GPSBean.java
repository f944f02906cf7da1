/*
 * Pair of points, start and end, each as latitude and longitude doubles set through setters with
 * no getters.
 */
package com.talvofen.ticket.bean;

public class GPSBean {
    /**
     * A coordinate whose setter is never called stays 0.0, so an unset end reads as 0,0.
     */
    private double endLatitude;
    private double endLongitude;
    private double startLatitude;
    private double startLongitude;

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }
}
