package com.talvofen.ticket.bean;

/**
 * An edited passenger to save, by id.
 */
public class PassengerBean extends Passenger2Bean {
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
