/*
 * Mutable result holder for price figures: separate ticket and pick amounts with their differences
 * and type labels, a hand price, a price and a total price, plus an order code and a nested
 * business order object. Each field has a plain getter and setter. The class computes nothing, so
 * totalPrice is not worked out from the other amounts here and keeps whatever value was last set.
 */
package com.talvofen.ticket.bean;

public class ChangeTicketV2Result {
    /**
     * Nothing here limits the sign of a difference, so it can be negative as well as positive.
     */
    private double pickPriceDifference;
    private double ticketPriceDifference;

    /**
     * Each type label is a String set next to a difference; the class never checks a label against
     * the sign of its matching difference.
     */
    private String pickPriceType;

    private String ticketPriceType;

    private double pickPrice;
    /**
     * Stores the BussinessOrderDTOListBean reference as given, and the getter returns that same
     * object, so changes made through it show in this result.
     */
    private BussinessOrderDTOListBean bussinessOrder;
    private String changePriceType;
    private double handPrice;
    private String orderCode;
    private double price;
    private double totalPrice;

    public double getPickPriceDifference() {
        return pickPriceDifference;
    }

    public void setPickPriceDifference(double pickPriceDifference) {
        this.pickPriceDifference = pickPriceDifference;
    }

    public double getTicketPriceDifference() {
        return ticketPriceDifference;
    }

    public void setTicketPriceDifference(double ticketPriceDifference) {
        this.ticketPriceDifference = ticketPriceDifference;
    }

    public String getPickPriceType() {
        return pickPriceType;
    }

    public void setPickPriceType(String pickPriceType) {
        this.pickPriceType = pickPriceType;
    }

    public String getTicketPriceType() {
        return ticketPriceType;
    }

    public void setTicketPriceType(String ticketPriceType) {
        this.ticketPriceType = ticketPriceType;
    }

    public double getPickPrice() {
        return pickPrice;
    }

    public void setPickPrice(double pickPrice) {
        this.pickPrice = pickPrice;
    }

    public BussinessOrderDTOListBean getBussinessOrder() {
        return bussinessOrder;
    }

    public void setBussinessOrder(BussinessOrderDTOListBean bussinessOrder) {
        this.bussinessOrder = bussinessOrder;
    }

    public String getChangePriceType() {
        return changePriceType;
    }

    public void setChangePriceType(String changePriceType) {
        this.changePriceType = changePriceType;
    }

    public double getHandPrice() {
        return handPrice;
    }

    public void setHandPrice(double handPrice) {
        this.handPrice = handPrice;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
