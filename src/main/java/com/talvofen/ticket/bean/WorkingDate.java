package com.talvofen.ticket.bean;

/**
 * Query for the dates a circuit runs on.
 */
public class WorkingDate {
    private String circuitName;

    public void setCircuitName(String circuitName) {
        this.circuitName = circuitName;
    }
}
