/*
 * Record of one check, filled only through setters: the order and passenger ids, the user, the car
 * type, an image address, whether the rider is a child, and the riding status. Every field is
 * text, ids included.
 */
package com.talvofen.ticket.bean;

/**
 * A ticket check of one passenger by the driver.
 */
public class InspectionBean {
    private String carType;
    private String imageUrl;
    /**
     * A text flag, as isChildren is on OrderPassengerListBean, not a boolean.
     */
    private String isChild;
    private String orderId;
    private String orderPassengerId;
    /**
     * Text status that the same setter name writes on OrderPassengerListBean as well.
     */
    private String ridingStatus;
    private String userId;

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsChild(String isChild) {
        this.isChild = isChild;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderPassengerId(String orderPassengerId) {
        this.orderPassengerId = orderPassengerId;
    }

    public void setRidingStatus(String ridingStatus) {
        this.ridingStatus = ridingStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
