/*
 * Carries an order id plus a planned date-time and a time-quantum value. All three are unparsed
 * Strings, so any format checks fall to the code that fills or reads them.
 */
package com.talvofen.ticket.bean;

public class ReBookBean {

//    orderId -- 行程订单id  planDateTime -- 预约的日期时间
    private String orderId;
    private String planDateTime;
    private String planTimeQuantum;

    public String getPlanTimeQuantum() {
        return planTimeQuantum;
    }

    public void setPlanTimeQuantum(String planTimeQuantum) {
        this.planTimeQuantum = planTimeQuantum;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPlanDateTime() {
        return planDateTime;
    }

    public void setPlanDateTime(String planDateTime) {
        this.planDateTime = planDateTime;
    }
}
