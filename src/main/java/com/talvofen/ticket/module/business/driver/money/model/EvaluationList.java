/*
 * Stores one evaluation as public mutable fields. average, punctuality and qualityService are
 * float here but int in OrderEvaluation, which otherwise has the same fields, so copying across
 * truncates; for example 4.5f becomes 4.
 */
package com.talvofen.ticket.module.business.driver.money.model;

public class EvaluationList {
    public float average;
    public String busNumber;
    public int carId;
    public int childCircuitId;
    public String childCircuitName;
    public String circuitName;
    public int companyId;
    public String companyName;
    public int driverId;
    public String driverName;
    public String driverPhone;
    public int environment;
    public String evaluationInfo;
    public String evaluationTime;
    public int id;
    public int jouerneyId;
    public String journeyNo;
    public String mobile;
    public int orderId;
    public String orderNo;
    public float punctuality;
    public float qualityService;
    public int userId;
    public String userName;
}
