/*
 * Holds a departure and a destination, each as a name plus latitude and longitude, with a getter
 * and setter for all six fields. One constructor fills only the departure and the other fills both
 * ends, so the constructor used decides whether the destination starts set.
 */
package com.talvofen.ticket.bean;

public class PlaceOrderInfo {
    /**
     * 出发地名称
     */
    private String userPlaceOfDeparture;
    /**
     * 出发地纬度
     */
    private double userPlaceOfDepartureLatitude;
    /**
     * 出发地经度
     */
    private double userPlaceOfDepartureLongitude;

    /**
     * 目的地名称
     */
    private String userDestination;
    /**
     * 目的地纬度
     */
    private double userDestinationLatitude;
    /**
     * 目的地经度
     */
    private double userDestinationLongitude;

    /**
     * Leaves the destination at null and 0.0, 0.0 until its setters are called, so reading it
     * first gives coordinates that look real.
     */
    public PlaceOrderInfo(String userPlaceOfDeparture, double userPlaceOfDepartureLatitude, double userPlaceOfDepartureLongitude) {
        this.userPlaceOfDeparture = userPlaceOfDeparture;
        this.userPlaceOfDepartureLatitude = userPlaceOfDepartureLatitude;
        this.userPlaceOfDepartureLongitude = userPlaceOfDepartureLongitude;
    }

    /**
     * Takes the destination group first and the departure group second. The two groups have
     * identical types, so swapping them compiles and silently exchanges the ends.
     */
    public PlaceOrderInfo(String userDestination, double userDestinationLatitude, double userDestinationLongitude, String userPlaceOfDeparture, double userPlaceOfDepartureLatitude, double userPlaceOfDepartureLongitude) {
        this.userDestination = userDestination;
        this.userDestinationLatitude = userDestinationLatitude;
        this.userDestinationLongitude = userDestinationLongitude;
        this.userPlaceOfDeparture = userPlaceOfDeparture;
        this.userPlaceOfDepartureLatitude = userPlaceOfDepartureLatitude;
        this.userPlaceOfDepartureLongitude = userPlaceOfDepartureLongitude;
    }

    public String getUserDestination() {
        return userDestination;
    }

    public void setUserDestination(String userDestination) {
        this.userDestination = userDestination;
    }

    public double getUserDestinationLatitude() {
        return userDestinationLatitude;
    }

    /**
     * Setters store any double without a range check. Each coordinate is set on its own, so a
     * half-updated point is possible between calls.
     */
    public void setUserDestinationLatitude(double userDestinationLatitude) {
        this.userDestinationLatitude = userDestinationLatitude;
    }

    public double getUserDestinationLongitude() {
        return userDestinationLongitude;
    }

    public void setUserDestinationLongitude(double userDestinationLongitude) {
        this.userDestinationLongitude = userDestinationLongitude;
    }

    public String getUserPlaceOfDeparture() {
        return userPlaceOfDeparture;
    }

    /**
     * Changing the departure name does not move its coordinates; the three departure fields are
     * updated separately.
     */
    public void setUserPlaceOfDeparture(String userPlaceOfDeparture) {
        this.userPlaceOfDeparture = userPlaceOfDeparture;
    }

    public double getUserPlaceOfDepartureLatitude() {
        return userPlaceOfDepartureLatitude;
    }

    public void setUserPlaceOfDepartureLatitude(double userPlaceOfDepartureLatitude) {
        this.userPlaceOfDepartureLatitude = userPlaceOfDepartureLatitude;
    }

    public double getUserPlaceOfDepartureLongitude() {
        return userPlaceOfDepartureLongitude;
    }

    public void setUserPlaceOfDepartureLongitude(double userPlaceOfDepartureLongitude) {
        this.userPlaceOfDepartureLongitude = userPlaceOfDepartureLongitude;
    }
}
