/*
 * Bus run with getters only, filled from outside: route start and end, circuit name, id, fare,
 * unsold seats, run time and run number.
 */
package com.talvofen.ticket.bean;

/**
 * One bus run of a circuit on a date, with the seats left.
 */
public class WorkingResult {
    private String circuitEnd;
    private String circuitName;
    private String circuitStart;
    private int id;
    private double ticketRates;
    /**
     * Count of seats not yet sold on this run, as received.
     */
    private int unsoldNum;
    /**
     * Run time is held as text under this name, which also names its getter.
     */
    private String woringDateTime;
    private String workingNo;

    public String getCircuitEnd() {
        return circuitEnd;
    }

    public String getCircuitName() {
        return circuitName;
    }

    public String getCircuitStart() {
        return circuitStart;
    }

    public int getId() {
        return id;
    }

    public double getTicketRates() {
        return ticketRates;
    }

    public int getUnsoldNum() {
        return unsoldNum;
    }

    public String getWoringDateTime() {
        return woringDateTime;
    }

    public String getWorkingNo() {
        return workingNo;
    }
}
