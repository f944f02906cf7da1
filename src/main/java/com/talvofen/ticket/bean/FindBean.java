/*
 * Query body filled only through setters: the child circuit id and the latitude and longitude of
 * the start and end points.
 */
package com.talvofen.ticket.bean;

/**
 * Pick-up price query for a child circuit between two points.
 */
public class FindBean {
    /**
     * A primitive int, so an unset circuit reads as 0.
     */
    private int childCircuitId;
    /**
     * Each coordinate stays 0.0 until its setter runs, so an unset point reads as 0,0.
     */
    private double endPointLatitude;
    private double endPointLongitude;
    private double startPointLatitude;
    private double startPointLongitude;

    public void setChildCircuitId(int childCircuitId) {
        this.childCircuitId = childCircuitId;
    }

    public void setEndPointLatitude(double endPointLatitude) {
        this.endPointLatitude = endPointLatitude;
    }

    public void setEndPointLongitude(double endPointLongitude) {
        this.endPointLongitude = endPointLongitude;
    }

    public void setStartPointLatitude(double startPointLatitude) {
        this.startPointLatitude = startPointLatitude;
    }

    public void setStartPointLongitude(double startPointLongitude) {
        this.startPointLongitude = startPointLongitude;
    }
}
