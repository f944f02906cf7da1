/*
 * Stores one passenger entry with the same fields as OrderPassengerList. Having no common
 * supertype, the two types need field-by-field copying to convert.
 */
package com.talvofen.ticket.module.business.driver.money.model;

public class ValidOrderPassengerList {
    public String carType;
    public String checkStatus;
    public float discountPrice;
    public String failReason;
    public int id;
    public String isChildren;
    public String isDelivery;
    public String isRefund;
    public int number;
    public int orderId;
    public String orderNo;
    public String passengerCardCode;
    public String passengerMobile;
    public String passengerName;
    public float refundPrice;
    public String ridingStatus;
    public float ticketRates;
}
