/*
 * Price answer read through getters: the actual price, adult count, discount and pick-up price,
 * the chosen coupon id, and two coupon lists that share ConfirmBusResult.UserCouponDTOListBean as
 * element type, like CouponBean and CouponResult.
 */
package com.talvofen.ticket.bean;

import java.util.List;

/**
 * Price check of a business-car booking, with the coupons that fit and those that do not.
 */
public class ConfirmResultBean {
    /**
     * All prices are doubles, so values like 18.5 keep their fraction.
     */
    private double actualPrice;
    private int adultCount;
    private double circuitDiscountPrice;
    private double pickUpPrice;
    private List<ConfirmBusResult.UserCouponDTOListBean> userCouponDTOList;
    /**
     * A primitive int, so when the answer names no coupon it reads as 0 rather than null.
     */
    private int userCouponId;
    /**
     * May be null when absent, as no default list is created.
     */
    private List<ConfirmBusResult.UserCouponDTOListBean> userLoseCouponList;

    public double getActualPrice() {
        return actualPrice;
    }

    public int getAdultCount() {
        return adultCount;
    }

    public double getCircuitDiscountPrice() {
        return circuitDiscountPrice;
    }

    public double getPickUpPrice() {
        return pickUpPrice;
    }

    public List<ConfirmBusResult.UserCouponDTOListBean> getUserCouponDTOList() {
        return userCouponDTOList;
    }

    public int getUserCouponId() {
        return userCouponId;
    }

    public List<ConfirmBusResult.UserCouponDTOListBean> getUserLoseCouponList() {
        return userLoseCouponList;
    }
}
