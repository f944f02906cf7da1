package com.talvofen.ticket.bean;

import java.util.List;

/**
 * A pick-up stop of the driver route, with the passengers boarding there.
 */
public class RoutematrixPickBean {
    private double latitude;
    private double longitude;
    private int orderId;
    private List<OrderPassengerListBean> orderPassengerList;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getOrderId() {
        return orderId;
    }

    public List<OrderPassengerListBean> getOrderPassengerList() {
        return orderPassengerList;
    }
}
