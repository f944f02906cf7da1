/*
 * Holds one map pick: name, detail text and coordinates behind m-prefixed accessors, the type and
 * click text that say which point it fills, and the circuit start and end names, which have
 * setters only.
 */
package com.talvofen.ticket.bean;

/**
 * A point picked on the map in PickActivity.
 */
public class LocationPoint {
    /**
     * Circuit start and end can be set but not read back through this class.
     */
    private String circuitEnd;
    private String circuitStart;
    /**
     * Same click and type text as Expand1Item, so a stop taken from the list and a point taken
     * from the map carry the same markers.
     */
    private String click;
    private String type;
    private String mDetails;
    private double mLat;
    private double mLng;
    private String mName;

    public void setCircuitEnd(String circuitEnd) {
        this.circuitEnd = circuitEnd;
    }

    public void setCircuitStart(String circuitStart) {
        this.circuitStart = circuitStart;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Accessor names follow the m-prefixed fields as they stand, such as getmDetails and setmLat.
     */
    public String getmDetails() {
        return mDetails;
    }

    public void setmDetails(String mDetails) {
        this.mDetails = mDetails;
    }

    /**
     * Stays 0.0 until setmLat runs; no range check is made here.
     */
    public double getmLat() {
        return mLat;
    }

    public void setmLat(double mLat) {
        this.mLat = mLat;
    }

    public double getmLng() {
        return mLng;
    }

    public void setmLng(double mLng) {
        this.mLng = mLng;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }
}
