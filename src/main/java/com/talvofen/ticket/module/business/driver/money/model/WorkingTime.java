/*
 * Four int time parts, each defaulting to 0, with no range checks.
 */
package com.talvofen.ticket.module.business.driver.money.model;

public class WorkingTime {
    public int hour;
    public int minute;
    public int nano;
    public int second;
}
