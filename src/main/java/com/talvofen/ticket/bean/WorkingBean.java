/*
 * Holds a circuit name and a date-time string for one working entry. Both are stored and returned
 * unchanged, and each stays null until its setter runs.
 */
package com.talvofen.ticket.bean;

public class WorkingBean {
    private String woringDateTime;
    private String circuitName;

    public String getWoringDateTime() {
        return woringDateTime;
    }

    public void setWoringDateTime(String woringDateTime) {
        this.woringDateTime = woringDateTime;
    }

    public String getCircuitName() {
        return circuitName;
    }

    public void setCircuitName(String circuitName) {
        this.circuitName = circuitName;
    }
}
