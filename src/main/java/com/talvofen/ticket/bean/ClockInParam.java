/*
 * Carries the values for a clock-in check on one order: order status and type, a target latitude
 * and longitude with an int radius, an address, and two adjusted flags. It implements
 * Serializable. Three predicates compare the status or type strings with fixed values, so their
 * answers follow whatever the setters last stored.
 */
package com.talvofen.ticket.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class ClockInParam implements Serializable {
    private String orderStatus;
    private long orderId;
    private int radius;
    private String orderType;
    private double targetLatitude;
    private double targetLongitude;
    private String address;
    private boolean adjustedStart;
    private boolean adjustedEnd;

    /**
     * Sets every field except adjustedEnd, which starts false and changes only through
     * setAdjustedEnd.
     */
    public ClockInParam(String orderStatus, long orderId, int radius, String orderType, double targetLatitude, double targetLongitude, String address, boolean adjustedStart) {
        this.orderStatus = orderStatus;
        this.orderId = orderId;
        this.radius = radius;
        this.orderType = orderType;
        this.targetLatitude = targetLatitude;
        this.targetLongitude = targetLongitude;
        this.address = address;
        this.adjustedStart = adjustedStart;
    }

    public String getAddress() {
        return address;
    }

    public void setOrderStatus(String status){
        this.orderStatus = status;
    }
    public String getOrderStatus() {
        return orderStatus;
    }

    public long getOrderId() {
        return orderId;
    }

    public int getRadius() {
        return radius;
    }

    public String getOrderType() {
        return orderType;
    }

    public double getTargetLatitude() {
        return targetLatitude;
    }

    public double getTargetLongitude() {
        return targetLongitude;
    }

    /**
     * TextUtils.equals is null-safe, so a null orderType makes this return false rather than
     * throw. The match is exact and case-sensitive.
     */
    public boolean isShakeOrder(){
        return TextUtils.equals(orderType, "YAO_YI_YAO");
    }
    /**
     * isFindingStatus and isSendinStatus test orderStatus the same way, so they can never both be
     * true. A status changed with setOrderStatus changes their results immediately.
     */
    public boolean isFindingStatus() {
        return TextUtils.equals(orderStatus, "D_FIND_CUSTOMER");
    }
    public boolean isSendinStatus() {
        return TextUtils.equals(orderStatus, "C_SEND_CUSTOMER");
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setTargetLatitude(double targetLatitude) {
        this.targetLatitude = targetLatitude;
    }

    public void setTargetLongitude(double targetLongitude) {
        this.targetLongitude = targetLongitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isAdjustedStart() {
        return adjustedStart;
    }

    public void setAdjustedStart(boolean adjustedStart) {
        this.adjustedStart = adjustedStart;
    }

    public boolean isAdjustedEnd() {
        return adjustedEnd;
    }

    public void setAdjustedEnd(boolean adjustedEnd) {
        this.adjustedEnd = adjustedEnd;
    }
}
