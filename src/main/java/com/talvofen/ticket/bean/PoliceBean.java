/*
 * Alarm request written through setters only: callers fill the journey, order, car type, user type
 * and alarm point, and with no getters the fields are read only by whatever serializes the object.
 */
package com.talvofen.ticket.bean;

/**
 * An alarm raised from a journey, with the place it was raised.
 */
public class PoliceBean {
    private String carType;
    /**
     * Journey and order ids are strings here, while PayList and RoutematrixPickBean hold order ids
     * as int.
     */
    private String journeyId;
    private String orderId;
    /**
     * Coordinates stay at 0.0 if their setters are never called.
     */
    private double policePointLatitude;
    private double policePointLongitude;
    private String policePointName;
    private String policePointNameDetail;
    private String userType;

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPolicePointLatitude(double policePointLatitude) {
        this.policePointLatitude = policePointLatitude;
    }

    public void setPolicePointLongitude(double policePointLongitude) {
        this.policePointLongitude = policePointLongitude;
    }

    public void setPolicePointName(String policePointName) {
        this.policePointName = policePointName;
    }

    public void setPolicePointNameDetail(String policePointNameDetail) {
        this.policePointNameDetail = policePointNameDetail;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
