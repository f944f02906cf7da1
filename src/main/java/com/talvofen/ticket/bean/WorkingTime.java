/*
 * Pairs a circuit name with a working date string. Both are stored and returned unchanged, and
 * each stays null until set.
 */
package com.talvofen.ticket.bean;

public class WorkingTime {
    private String circuitName;
    private String workingDate;

    public String getCircuitName() {
        return circuitName;
    }

    public void setCircuitName(String circuitName) {
        this.circuitName = circuitName;
    }

    public String getWorkingDate() {
        return workingDate;
    }

    public void setWorkingDate(String workingDate) {
        this.workingDate = workingDate;
    }
}
