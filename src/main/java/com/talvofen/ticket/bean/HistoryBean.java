package com.talvofen.ticket.bean;

/**
 * A past order, for booking the same trip again.
 */
public class HistoryBean extends BsOrderBean {
}
