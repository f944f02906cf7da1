/*
 * Saved-passenger record holding card code, mobile and name through plain getters and setters;
 * Passenger2Bean and PassengerBean extend it for new and edited passengers.
 */
package com.talvofen.ticket.bean;

/**
 * A saved passenger.
 */
public class Passenger {
    private String passengerCardCode;
    private String passengerMobile;
    private String passengerName;

    public String getPassengerCardCode() {
        return passengerCardCode;
    }

    /**
     * Setters store values as given with no checks, so null or empty strings pass through
     * unchanged.
     */
    public void setPassengerCardCode(String passengerCardCode) {
        this.passengerCardCode = passengerCardCode;
    }

    public String getPassengerMobile() {
        return passengerMobile;
    }

    public void setPassengerMobile(String passengerMobile) {
        this.passengerMobile = passengerMobile;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }
}
