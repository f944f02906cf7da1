/*
 * Booking request for a bus ticket, filled only through setters: the working id, the circuit and
 * the names of the two stops, the passenger list, and a children count.
 */
package com.talvofen.ticket.bean;

import java.util.List;

public class ConfirmBusBean {
    /**
     * Set on its own; nothing here derives it from the isChildren values of the passengers in
     * orderPassengerListBeans.
     */
    private int childrenCount;
    private String circuitName;
    private String endPointName;
    /**
     * The passengers use the same OrderPassengerListBean type as order details, so the transient
     * screen fields on them are not carried.
     */
    private List<OrderPassengerListBean> orderPassengerListBeans;
    private String startPointName;
    private String workingId;

    public void setChildrenCount(int childrenCount) {
        this.childrenCount = childrenCount;
    }

    public void setCircuitName(String circuitName) {
        this.circuitName = circuitName;
    }

    public void setEndPointName(String endPointName) {
        this.endPointName = endPointName;
    }

    public void setOrderPassengerListBeans(List<OrderPassengerListBean> orderPassengerListBeans) {
        this.orderPassengerListBeans = orderPassengerListBeans;
    }

    public void setStartPointName(String startPointName) {
        this.startPointName = startPointName;
    }

    public void setWorkingId(String workingId) {
        this.workingId = workingId;
    }
}
