/*
 * Top-up request carrying payment type and amount, filled through setters and never read back in
 * this class.
 */
package com.talvofen.ticket.bean;

/**
 * Wallet top-up request.
 */
public class PrePayBean {
    private String payType;
    private double price;

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
