/*
 * Pairs an order id with a reason text; the constructor sets both values, and the setters can
 * replace either one later.
 */
package com.talvofen.ticket.bean;

public class CancelTaxiOrderBean {
    private long id;
    private String taxiOrderCancelReason;
    /**
     * Neither argument is checked; a null or blank reason is stored as given.
     */
    public CancelTaxiOrderBean(long id, String taxiOrderCancelReason){
        this.id=id;
        this.taxiOrderCancelReason=taxiOrderCancelReason;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTaxiOrderCancelReason() {
        return taxiOrderCancelReason;
    }

    public void setTaxiOrderCancelReason(String taxiOrderCancelReason) {
        this.taxiOrderCancelReason = taxiOrderCancelReason;
    }
}
