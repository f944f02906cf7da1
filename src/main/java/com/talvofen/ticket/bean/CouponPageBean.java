/*
 * Page request narrowed to one coupon status, added to PageBean through a setter.
 */
package com.talvofen.ticket.bean;

public class CouponPageBean extends PageBean {
    private String couponStatus;

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }
}
