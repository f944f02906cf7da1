/*
 * Mutable holder for a trip request: start and end points with names and coordinates, a child
 * count, a passenger list, a coupon flag, a coupon id and a working id. Each field has a plain
 * getter and setter with no checks, so a number that was never set reads 0 and a reference that
 * was never set reads null.
 */
package com.talvofen.ticket.bean;

import java.util.List;

public class BusAddBean {
    private int childrenCount;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * edits made through either side show up in the bean.
     */
    private List<OrderPassengerListBean> passengerList;
    /**
     * Latitude and longitude are separate doubles with no range check; each setter accepts any
     * value, NaN included.
     */
    private double endPointLatitude;
    private double endPointLongitude;
    private double startPointLatitude;
    private double startPointLongitude;
    private String circuitName;
    private String endPointName;
    /**
     * Held as a String, not a boolean; no rule here decides which text counts as yes, so callers
     * must agree on the values themselves.
     */
    private String isUserCoupon;
    private String startPointName;
    /**
     * An int that defaults to 0 when never set, so an unset id reads the same as an explicit 0.
     */
    private int userCouponId;
    private int workingId;

    public int getChildrenCount() {
        return childrenCount;
    }

    public void setChildrenCount(int childrenCount) {
        this.childrenCount = childrenCount;
    }

    public List<OrderPassengerListBean> getPassengerList() {
        return passengerList;
    }

    public void setPassengerList(List<OrderPassengerListBean> passengerList) {
        this.passengerList = passengerList;
    }

    public double getEndPointLatitude() {
        return endPointLatitude;
    }

    public void setEndPointLatitude(double endPointLatitude) {
        this.endPointLatitude = endPointLatitude;
    }

    public double getEndPointLongitude() {
        return endPointLongitude;
    }

    public void setEndPointLongitude(double endPointLongitude) {
        this.endPointLongitude = endPointLongitude;
    }

    public double getStartPointLatitude() {
        return startPointLatitude;
    }

    public void setStartPointLatitude(double startPointLatitude) {
        this.startPointLatitude = startPointLatitude;
    }

    public double getStartPointLongitude() {
        return startPointLongitude;
    }

    public void setStartPointLongitude(double startPointLongitude) {
        this.startPointLongitude = startPointLongitude;
    }

    public String getCircuitName() {
        return circuitName;
    }

    public void setCircuitName(String circuitName) {
        this.circuitName = circuitName;
    }

    public String getEndPointName() {
        return endPointName;
    }

    public void setEndPointName(String endPointName) {
        this.endPointName = endPointName;
    }

    public String getIsUserCoupon() {
        return isUserCoupon;
    }

    public void setIsUserCoupon(String isUserCoupon) {
        this.isUserCoupon = isUserCoupon;
    }

    public String getStartPointName() {
        return startPointName;
    }

    public void setStartPointName(String startPointName) {
        this.startPointName = startPointName;
    }

    public int getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(int userCouponId) {
        this.userCouponId = userCouponId;
    }

    public int getWorkingId() {
        return workingId;
    }

    public void setWorkingId(int workingId) {
        this.workingId = workingId;
    }
}
