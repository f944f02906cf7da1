/*
 * Circuit name and circuit type, both text, set through setters with no getters.
 */
package com.talvofen.ticket.bean;

public class MyCircuitBean {
    private String circuitName;
    private String circuitType;

    public void setCircuitName(String circuitName) {
        this.circuitName = circuitName;
    }

    public void setCircuitType(String circuitType) {
        this.circuitType = circuitType;
    }
}
