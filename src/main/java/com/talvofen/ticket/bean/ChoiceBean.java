/*
 * Holds five Strings for a selection: a time, a time slot, a working date, a working number and a
 * number, each with a direct getter and setter.
 */
package com.talvofen.ticket.bean;

/**
 * 预约中选择的
 */
public class ChoiceBean {
    /**
     * The three time-related fields are Strings set separately, so nothing here parses them or
     * makes them agree with each other.
     */
    private String time;//	乘车时间
    private String time_slot;//	        乘车时间
    private String workingDate;//	        乘车时间
    private String workingNo;
    private String number;

    public String getWorkingNo() {
        return workingNo;
    }

    public void setWorkingNo(String workingNo) {
        this.workingNo = workingNo;
    }

    public String getWorkingDate() {
        return workingDate;
    }

    public void setWorkingDate(String workingDate) {
        this.workingDate = workingDate;
    }

    public String getTime_slot() {
        return time_slot;
    }

    public void setTime_slot(String time_slot) {
        this.time_slot = time_slot;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
