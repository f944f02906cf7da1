package com.talvofen.ticket.bean;

/**
 * A face photo as Base64 text, with the order it belongs to.
 */
public class Base64ImageBean {
    private String base;
    private String carType;
    private String orderId;
    private String userId;

    public String getBase() {
        return base;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
