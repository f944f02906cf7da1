/*
 * Wraps one working-date string with a plain getter and setter; nothing parses or checks its
 * format.
 */
package com.talvofen.ticket.bean.msg;

public class TimeBean {
    private String workingDate;

    public String getWorkingDate() {
        return workingDate;
    }

    public void setWorkingDate(String workingDate) {
        this.workingDate = workingDate;
    }
}
