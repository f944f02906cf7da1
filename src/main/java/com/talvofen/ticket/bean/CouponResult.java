package com.talvofen.ticket.bean;

/**
 * The coupon used on an order.
 */
public class CouponResult extends ConfirmBusResult.UserCouponDTOListBean {
}
