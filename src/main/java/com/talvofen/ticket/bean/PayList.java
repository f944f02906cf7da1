/*
 * Wallet entry with getters only, so its fields are filled from outside; each entry holds the
 * amount, operation type and memo, car type, order id, payment time and method.
 */
package com.talvofen.ticket.bean;

/**
 * One wallet entry.
 */
public class PayList {
    private String carType;
    private String operateMemo;
    private double operatePoint;
    private String operateType;
    private int orderId;
    /**
     * Payment time is kept as text, not as a date.
     */
    private String payTime;
    private String payType;

    public String getCarType() {
        return carType;
    }

    public String getOperateMemo() {
        return operateMemo;
    }

    public double getOperatePoint() {
        return operatePoint;
    }

    public String getOperateType() {
        return operateType;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }
}
