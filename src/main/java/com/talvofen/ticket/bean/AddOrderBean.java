package com.talvofen.ticket.bean;

/**
 * The order the server made from a confirmed booking.
 */
public class AddOrderBean {
    private int id;
    private String orderNo;

    public int getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
