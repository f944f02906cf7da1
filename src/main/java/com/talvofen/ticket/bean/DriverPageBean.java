/*
 * Page request for driver journeys, filtered by one journey status set through a setter.
 */
package com.talvofen.ticket.bean;

public class DriverPageBean extends PageBean {
    private String journeyStatus;

    public void setJourneyStatus(String journeyStatus) {
        this.journeyStatus = journeyStatus;
    }
}
