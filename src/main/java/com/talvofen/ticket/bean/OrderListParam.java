package com.talvofen.ticket.bean;

/**
 * Page request of the taxi passenger order list, for one order type.
 */
public class OrderListParam {
    private int pageIndex;
    private int pageSize;
    private String taxiOrderStatus;

    public OrderListParam(int pageIndex, int pageSize, String orderType) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.taxiOrderStatus = orderType;
    }
}
