package com.talvofen.ticket.bean;

/**
 * A driver journey as one row of the driver order list.
 */
public class DriverOrderBean extends DriverDetailsBean {
}
