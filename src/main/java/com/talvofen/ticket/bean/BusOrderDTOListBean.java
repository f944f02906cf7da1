package com.talvofen.ticket.bean;

/**
 * A bus order in a driver journey; same order data as BussinessOrderDTOListBean.
 */
public class BusOrderDTOListBean extends BussinessOrderDTOListBean {
}
