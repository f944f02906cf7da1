package com.talvofen.ticket.bean;

/**
 * A coupon; isGet tells whether the user has already taken it.
 */
public class CouponBean extends ConfirmBusResult.UserCouponDTOListBean {
    private String isGet;

    public String getIsGet() {
        return isGet;
    }
}
