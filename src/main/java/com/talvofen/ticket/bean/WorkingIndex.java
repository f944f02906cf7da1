/*
 * Holds a circuit name and two date-time strings, woringDateTimeGE and woringDateTimeLE. Each is
 * stored and returned as given, and nothing here compares the two strings or requires one to come
 * before the other.
 */
package com.talvofen.ticket.bean;

public class WorkingIndex {
    private String circuitName;
    private String woringDateTimeGE;
    private String woringDateTimeLE;

    public String getCircuitName() {
        return circuitName;
    }

    public void setCircuitName(String circuitName) {
        this.circuitName = circuitName;
    }

    public String getWoringDateTimeGE() {
        return woringDateTimeGE;
    }

    public void setWoringDateTimeGE(String woringDateTimeGE) {
        this.woringDateTimeGE = woringDateTimeGE;
    }

    public String getWoringDateTimeLE() {
        return woringDateTimeLE;
    }

    public void setWoringDateTimeLE(String woringDateTimeLE) {
        this.woringDateTimeLE = woringDateTimeLE;
    }
}
