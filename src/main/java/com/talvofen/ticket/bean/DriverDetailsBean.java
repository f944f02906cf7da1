/*
 * Journey record read through getters: vehicle data (bus number, car type code and display text,
 * color, seat count), the driver, circuit, working number and travel time, the journey status, and
 * the orders on it split into bus and business-car lists. DriverOrderBean reuses it unchanged as a
 * list row.
 */
package com.talvofen.ticket.bean;

import java.util.List;

/**
 * A driver journey with its bus and business-car orders.
 */
public class DriverDetailsBean {
    private String busNumber;
    /**
     * BusOrderDTOListBean adds nothing to BussinessOrderDTOListBean, so elements of both lists
     * carry the same fields and can be handled the same way.
     */
    private List<BusOrderDTOListBean> busOrderDTOList;
    private List<BussinessOrderDTOListBean> bussinessOrderDTOList;
    private String carType;
    /**
     * Display text for the car type, delivered beside the code in carType.
     */
    private String carTypeStr;
    private String circuitName;
    private String color;
    private String driverName;
    /**
     * A primitive int, so a missing id reads as 0.
     */
    private int id;
    private String journeyStatus;
    /**
     * Seat capacity; reads as 0 when the answer leaves it out.
     */
    private int maxPeople;
    private String travelTime;
    private String workingNo;

    public String getBusNumber() {
        return busNumber;
    }

    public List<BusOrderDTOListBean> getBusOrderDTOList() {
        return busOrderDTOList;
    }

    public List<BussinessOrderDTOListBean> getBussinessOrderDTOList() {
        return bussinessOrderDTOList;
    }

    public String getCarType() {
        return carType;
    }

    public String getCarTypeStr() {
        return carTypeStr;
    }

    public String getCircuitName() {
        return circuitName;
    }

    public String getColor() {
        return color;
    }

    public String getDriverName() {
        return driverName;
    }

    public int getId() {
        return id;
    }

    public String getJourneyStatus() {
        return journeyStatus;
    }

    public int getMaxPeople() {
        return maxPeople;
    }

    public String getTravelTime() {
        return travelTime;
    }

    public String getWorkingNo() {
        return workingNo;
    }
}
