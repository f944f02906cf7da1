/*
 * Page request that also filters orders by a list of order status values; it adds only a setter to
 * PageBean.
 */
package com.talvofen.ticket.bean;

import java.util.List;

public class BusPageBean extends PageBean {
    private List<String> orderStatusIn;

    public void setOrderStatusIn(List<String> orderStatusIn) {
        this.orderStatusIn = orderStatusIn;
    }
}
