package com.talvofen.ticket.bean;

/**
 * A new passenger to save.
 */
public class Passenger2Bean extends Passenger {
}
