package com.talvofen.ticket.bean;

/**
 * One row of the order lists.
 */
public class MpvOrderBean extends BsOrderBean {
}
