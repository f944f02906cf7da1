/*
 * Adds to the business-car order fields of BussinessOrderDTOListBean the prices, stop ids and
 * types, the working number and time, and the passengers still counted on a full order; every
 * added field is read through a getter only.
 */
package com.talvofen.ticket.bean;

import java.util.List;

/**
 * Full order detail (bus ticket or business car). validOrderPassengerList holds the passengers
 * not refunded.
 */
public class BsOrderBean extends BussinessOrderDTOListBean {
    /**
     * Money values are doubles, so amounts such as 12.5 keep their fraction.
     */
    private double circuitDiscountPrice;
    /**
     * Each end of the trip is given as an id plus an int kind (startId with startType, endId with
     * endType); endPointType is a separate text value.
     */
    private int endId;
    private String endPointType;
    private int endType;
    private double serviceCharge;
    private int startId;
    private int startType;
    private List<OrderPassengerListBean> validOrderPassengerList;
    /**
     * The name is kept as it is spelled, and its getter getWoringDateTime follows that spelling.
     */
    private String woringDateTime;
    private String workingNo;

    public double getCircuitDiscountPrice() {
        return circuitDiscountPrice;
    }

    public int getEndId() {
        return endId;
    }

    public String getEndPointType() {
        return endPointType;
    }

    public int getEndType() {
        return endType;
    }

    public double getServiceCharge() {
        return serviceCharge;
    }

    public int getStartId() {
        return startId;
    }

    public int getStartType() {
        return startType;
    }

    public List<OrderPassengerListBean> getValidOrderPassengerList() {
        return validOrderPassengerList;
    }

    public String getWoringDateTime() {
        return woringDateTime;
    }

    public String getWorkingNo() {
        return workingNo;
    }
}
