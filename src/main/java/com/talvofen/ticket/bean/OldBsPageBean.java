/*
 * Bus order page request with one more text filter, isOldOrder, on top of the status list.
 */
package com.talvofen.ticket.bean;

public class OldBsPageBean extends BusPageBean {
    private String isOldOrder;

    public void setIsOldOrder(String isOldOrder) {
        this.isOldOrder = isOldOrder;
    }
}
