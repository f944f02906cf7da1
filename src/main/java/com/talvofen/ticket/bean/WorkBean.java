/*
 * Pairs a working ID with an order ID, both kept as strings without checks. Each stays null until
 * its setter runs.
 */
package com.talvofen.ticket.bean;

public class WorkBean {
    private String workingId;
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getWorkingId() {
        return workingId;
    }

    public void setWorkingId(String workingId) {
        this.workingId = workingId;
    }
}
