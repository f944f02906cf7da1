/*
 * Carries the coupon picked by the user: its id, name and face price, plus the isUserCoupon flag,
 * each with a getter and setter.
 */
package com.talvofen.ticket.bean;

/**
 * The coupon picked in UseCouponActivity.
 */
public class CouponMsg {
    /**
     * A double, so a face price such as 5.5 keeps its fraction.
     */
    private double couponPrice;
    private int id;
    /**
     * A text flag rather than a boolean, so null, empty and any set value are all distinct.
     */
    private String isUserCoupon;
    private String name;

    public double getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIsUserCoupon() {
        return isUserCoupon;
    }

    public void setIsUserCoupon(String isUserCoupon) {
        this.isUserCoupon = isUserCoupon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
