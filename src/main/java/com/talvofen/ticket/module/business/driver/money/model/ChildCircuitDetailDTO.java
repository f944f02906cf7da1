/*
 * Holds one child circuit's endpoints as public fields: ids, types, tags, category names, float
 * coordinates and prices. circuitStart and circuitEnd feed BusinessDriverJourney's route label,
 * which replaces their null values with "".
 */
package com.talvofen.ticket.module.business.driver.money.model;

public class ChildCircuitDetailDTO {
    public float childPrice;
    public String circuitEnd;
    public String circuitStart;
    public int endId;
    public float endLatitude;
    public float endLongitude;
    public int endTagId;
    public String endTagName;
    public String endThirdCategoryName;
    public int endType;
    public float price;
    public int startId;
    public float startLatitude;
    public float startLongitude;
    public int startTagId;
    public String startTagName;
    public String startThirdCategoryName;
    public int startType;
}
