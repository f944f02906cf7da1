/*
 * Holds a journey id, one latitude/longitude point and two int counts, pickCount and sendCount,
 * each with a getter and setter. Coordinates are doubles and counts are ints, and both default to
 * 0 when unset, so an unfilled body reads as point 0,0 with zero counts.
 */
package com.talvofen.ticket.bean;

/**
 * 上送路线规划的body
 */

public class RouteBody{
    private String journeyId;
    private double latitude;
    private double longitude;
    private int pickCount;
    private int sendCount;

    public int getPickCount() {
        return pickCount;
    }

    public void setPickCount(int pickCount) {
        this.pickCount = pickCount;
    }

    public int getSendCount() {
        return sendCount;
    }

    public void setSendCount(int sendCount) {
        this.sendCount = sendCount;
    }

    public String getJourneyId() {
        return journeyId;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        // For journeyId "J1", latitude 30.5, longitude 120.1, pickCount 2 and sendCount 1, this
        // yields RouteBody{journeyId='J1', latitude=30.5, longitude=120.1, pickCount=2,
        // sendCount=1}. A null id prints as journeyId='null'.
        return "RouteBody{" +
                "journeyId='" + journeyId + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", pickCount=" + pickCount +
                ", sendCount=" + sendCount +
                '}';
    }
}
