/*
 * Holds one failure record as three Strings, the order passenger id, the car type and the fail
 * reason, each read and written through plain accessors and null until set.
 */
package com.talvofen.ticket.bean;

/**
 * 要得到的字段：
 * 乘客Id
 * 车辆类型
 * 失败原因
 */

public class ErrorBean {
    private String carType;

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getOrderPassengerId() {
        return orderPassengerId;
    }

    public void setOrderPassengerId(String orderPassengerId) {
        this.orderPassengerId = orderPassengerId;
    }

    /**
     * Declared after the accessors that use them; where a field sits in the source doesn't change
     * how those accessors work.
     */
    private String failReason;
    private String orderPassengerId;
}
