/*
 * Pairs an int order id with an int passenger id, both 0 when unset. Unlike ReBookBean, whose
 * orderId is a String, the order id here is numeric.
 */
package com.talvofen.ticket.bean;

/**
 * 重新分配
 */

public class SendUser {
//    orderId -- 行程订单id
//    orderPassengerId -- 乘客id
    private int orderId;
    private int orderPassengerId;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderPassengerId() {
        return orderPassengerId;
    }

    public void setOrderPassengerId(int orderPassengerId) {
        this.orderPassengerId = orderPassengerId;
    }

}
