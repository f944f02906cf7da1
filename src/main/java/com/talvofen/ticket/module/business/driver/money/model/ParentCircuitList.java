/*
 * childCircuitId is a String here, while id and companyId are int.
 */
package com.talvofen.ticket.module.business.driver.money.model;

public class ParentCircuitList {
    public String childCircuitId;
    public String childCircuitName;
    public String circuitName;
    public int companyId;
    public int id;
}
