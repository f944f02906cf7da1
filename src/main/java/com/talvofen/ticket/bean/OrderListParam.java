package com.talvofen.ticket.bean;

/**
 * Page request of the taxi passenger order list, for one order type.
 */
public class OrderListParam {
    private int pageIndex;
    private int pageSize;
    private String orderType;

    public OrderListParam(int pageIndex, int pageSize, String orderType) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.orderType = orderType;
    }
}
