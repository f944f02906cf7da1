/*
 * Mutable holder that pairs an order id with a trip's start and end points. Start and end are kept
 * as parallel groups of fields: id, type, name, detail name, latitude, longitude and four levels
 * of category names. The class also holds circuit data, a distance, a planned date, a time slot, a
 * type and a remark. Every field is private, with a plain getter and setter. No setter checks its
 * value or derives another field, and nothing links one field to another, so the caller must fill
 * the start and end groups consistently. Numbers default to 0 and Strings to null until set.
 */
package com.talvofen.ticket.bean;

public class ChangeTicketV2 {
    /**
     * The circuit id is a String, while the order, start and end ids are ints; this class parses
     * nothing, so callers convert as needed.
     */
    private String childCircuitId;
    private String circuitEnd;
    private String circuitName;
    private String circuitStart;
    /**
     * A double with no unit stated and no check; 0 can mean unset or a real zero, and the class
     * cannot tell them apart.
     */
    private double distance;
    /**
     * The four end category names, first to fourth, are set independently; filling only some of
     * them leaves the rest null.
     */
    private String endFirstCategoryName;
    private String endFourthCategoryName;
    /**
     * An int, like startId, that defaults to 0 when never set.
     */
    private int endId;
    private double endPointLatitude;
    private double endPointLongitude;
    private String endPointName;
    private String endPointNameDetail;
    /**
     * endPointType is a String and endType is an int; they are separate fields, so setting one
     * does not change the other.
     */
    private String endPointType;
    private String endSecondCategoryName;
    private String endThirdCategoryName;
    private int endType;
    /**
     * An int, while ArriveEndParam and CancelTaxiOrderBean keep their ids as long; a value above
     * Integer.MAX_VALUE (2147483647) cannot be stored here.
     */
    private int orderId;
    /**
     * The planned date and the time slot are two Strings with no format check, so combining or
     * parsing them is left to the caller.
     */
    private String planDateTime;
    private String planTimeQuantum;
    /**
     * pointType has no start or end prefix, and nothing in this class ties it to endPointType,
     * endType or startType.
     */
    private String pointType;
    /**
     * Free text, stored as given; it reads null until set.
     */
    private String remark;
    private String startFirstCategoryName;
    private String startFourthCategoryName;
    /**
     * The start group matches the end group field for field, except that it has no String
     * startPointType; this side has only the int startType.
     */
    private int startId;
    /**
     * Coordinates are plain doubles with no range check, so any value is accepted, NaN included.
     */
    private double startPointLatitude;
    private double startPointLongitude;
    private String startPointName;
    private String startPointNameDetail;
    private String startSecondCategoryName;
    private String startThirdCategoryName;
    /**
     * Defaults to 0 until set, the same as endType.
     */
    private int startType;

    public String getChildCircuitId() {
        return childCircuitId;
    }

    public void setChildCircuitId(String childCircuitId) {
        this.childCircuitId = childCircuitId;
    }

    public String getCircuitEnd() {
        return circuitEnd;
    }

    public void setCircuitEnd(String circuitEnd) {
        this.circuitEnd = circuitEnd;
    }

    public String getCircuitName() {
        return circuitName;
    }

    public void setCircuitName(String circuitName) {
        this.circuitName = circuitName;
    }

    public String getCircuitStart() {
        return circuitStart;
    }

    public void setCircuitStart(String circuitStart) {
        this.circuitStart = circuitStart;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getEndFirstCategoryName() {
        return endFirstCategoryName;
    }

    public void setEndFirstCategoryName(String endFirstCategoryName) {
        this.endFirstCategoryName = endFirstCategoryName;
    }

    public String getEndFourthCategoryName() {
        return endFourthCategoryName;
    }

    public void setEndFourthCategoryName(String endFourthCategoryName) {
        this.endFourthCategoryName = endFourthCategoryName;
    }

    public int getEndId() {
        return endId;
    }

    public void setEndId(int endId) {
        this.endId = endId;
    }

    public double getEndPointLatitude() {
        return endPointLatitude;
    }

    public void setEndPointLatitude(double endPointLatitude) {
        this.endPointLatitude = endPointLatitude;
    }

    public double getEndPointLongitude() {
        return endPointLongitude;
    }

    public void setEndPointLongitude(double endPointLongitude) {
        this.endPointLongitude = endPointLongitude;
    }

    public String getEndPointName() {
        return endPointName;
    }

    public void setEndPointName(String endPointName) {
        this.endPointName = endPointName;
    }

    public String getEndPointNameDetail() {
        return endPointNameDetail;
    }

    public void setEndPointNameDetail(String endPointNameDetail) {
        this.endPointNameDetail = endPointNameDetail;
    }

    public String getEndPointType() {
        return endPointType;
    }

    public void setEndPointType(String endPointType) {
        this.endPointType = endPointType;
    }

    public String getEndSecondCategoryName() {
        return endSecondCategoryName;
    }

    public void setEndSecondCategoryName(String endSecondCategoryName) {
        this.endSecondCategoryName = endSecondCategoryName;
    }

    public String getEndThirdCategoryName() {
        return endThirdCategoryName;
    }

    public void setEndThirdCategoryName(String endThirdCategoryName) {
        this.endThirdCategoryName = endThirdCategoryName;
    }

    public int getEndType() {
        return endType;
    }

    public void setEndType(int endType) {
        this.endType = endType;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getPlanDateTime() {
        return planDateTime;
    }

    public void setPlanDateTime(String planDateTime) {
        this.planDateTime = planDateTime;
    }

    public String getPlanTimeQuantum() {
        return planTimeQuantum;
    }

    public void setPlanTimeQuantum(String planTimeQuantum) {
        this.planTimeQuantum = planTimeQuantum;
    }

    public String getPointType() {
        return pointType;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStartFirstCategoryName() {
        return startFirstCategoryName;
    }

    public void setStartFirstCategoryName(String startFirstCategoryName) {
        this.startFirstCategoryName = startFirstCategoryName;
    }

    public String getStartFourthCategoryName() {
        return startFourthCategoryName;
    }

    public void setStartFourthCategoryName(String startFourthCategoryName) {
        this.startFourthCategoryName = startFourthCategoryName;
    }

    public int getStartId() {
        return startId;
    }

    public void setStartId(int startId) {
        this.startId = startId;
    }

    public double getStartPointLatitude() {
        return startPointLatitude;
    }

    public void setStartPointLatitude(double startPointLatitude) {
        this.startPointLatitude = startPointLatitude;
    }

    public double getStartPointLongitude() {
        return startPointLongitude;
    }

    public void setStartPointLongitude(double startPointLongitude) {
        this.startPointLongitude = startPointLongitude;
    }

    public String getStartPointName() {
        return startPointName;
    }

    public void setStartPointName(String startPointName) {
        this.startPointName = startPointName;
    }

    public String getStartPointNameDetail() {
        return startPointNameDetail;
    }

    public void setStartPointNameDetail(String startPointNameDetail) {
        this.startPointNameDetail = startPointNameDetail;
    }

    public String getStartSecondCategoryName() {
        return startSecondCategoryName;
    }

    public void setStartSecondCategoryName(String startSecondCategoryName) {
        this.startSecondCategoryName = startSecondCategoryName;
    }

    public String getStartThirdCategoryName() {
        return startThirdCategoryName;
    }

    public void setStartThirdCategoryName(String startThirdCategoryName) {
        this.startThirdCategoryName = startThirdCategoryName;
    }

    public int getStartType() {
        return startType;
    }

    public void setStartType(int startType) {
        this.startType = startType;
    }

}
