package com.talvofen.ticket.bean;

/**
 * The extras of a push message: whom it is for, its type and the order or journey it is about.
 */
public class PushBean {
    private String journeyId;
    private String orderId;
    private String type;
    private String userId;

    public String getJourneyId() {
        return journeyId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "PushBean{type=" + type + ", userId=" + userId + ", orderId=" + orderId + ", journeyId=" + journeyId + "}";
    }
}
