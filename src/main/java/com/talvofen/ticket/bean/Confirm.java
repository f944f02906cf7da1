/*
 * Holds the data for one trip confirmation: the route and its two ends, start and end stations
 * with four category levels, names, detail addresses, coordinates and ids, the passenger list, a
 * coupon choice, a planned time and a remark. Each field is private and reached only through a
 * plain getter and setter that read or write it with no check or conversion, so the object is a
 * mutable container filled one field at a time. Numeric fields keep Java defaults until set, so an
 * unset id, count, type code or coordinate reads as 0 or 0.0, while every String and the passenger
 * list read as null.
 */
package com.talvofen.ticket.bean;

import java.util.List;

public class Confirm {
    private String circuitStart;//线路始发地
    private String circuitEnd;//线路终点站
    private String startFirstCategoryName;//始发地一级目录
    private String startSecondCategoryName;//始发地二级目录
    private String startThirdCategoryName;//始发地三级目录
    private String startFourthCategoryName;//始发地四级目录
    private String endFirstCategoryName;//终点站点一级目录
    private String endSecondCategoryName;//终点站点二级目录
    private String endThirdCategoryName;//终点站点三级目录
    private String endFourthCategoryName;//终点站点四级目录
    private String startPointName;//始发站名称
    private String startPointNameDetail;//始发站具体地址名
    /**
     * With no setter call this and the longitude stay 0.0, which can't be told apart from a real
     * coordinate of zero.
     */
    private double startPointLatitude;//始发站点纬度
    private double startPointLongitude;//始发站点经度
    private String endPointName;//终点站名称
    private String endPointNameDetail;//终点站具体地址名
    private String endPointType;//目标站点类型
    /**
     * Same 0.0 default as the start coordinates; nothing here checks that a latitude or longitude
     * falls in any range.
     */
    private double endPointLatitude;//站点纬度
    private double endPointLongitude;//站点经度
    /**
     * Ids here and below are plain ints; an id never set reads as 0, so 0 can't be told apart from
     * a real id of 0.
     */
    private int startId;//始发地编号
    private int childCircuitId;//线路子类编号
    /**
     * Kept apart from passengerList; nothing in this class ties the count to the list, so the two
     * can disagree if only one is set.
     */
    private int childrenCount;//儿童数
    /**
     * Held next to circuitName and childCircuitId; no check here links the three together.
     */
    private int circuitId;
    private int endId;//终点站点编号
    /**
     * Int type codes for the two ends, kept apart from the String fields endPointType and
     * pointType; the class converts between none of them.
     */
    private int endType;
    private int startType;
    /**
     * The coupon is named here and picked by userCouponId below; an unset userCouponId reads as 0.
     */
    private String couponName;
    /**
     * Element type is OrderPassengerListBean; the list may be null, empty or hold duplicates,
     * since the setter accepts any list.
     */
    private List<OrderPassengerListBean> passengerList;
    private int userCouponId;
    private String pointType;
    private String circuitName;//线路名
    /**
     * Both plan fields are plain text, so no date or time format is parsed or checked here.
     */
    private String planDateTime;
    private String planTimeQuantum;
    /**
     * The unit is not fixed by this class; it stores whatever double the caller sets, 0.0 by
     * default.
     */
    private double distance;
    private String remark;//备注

    public String getEndPointType() {
        return endPointType;
    }

    public void setEndPointType(String endPointType) {
        this.endPointType = endPointType;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public int getChildCircuitId() {
        return childCircuitId;
    }

    public void setChildCircuitId(int childCircuitId) {
        this.childCircuitId = childCircuitId;
    }

    public int getChildrenCount() {
        return childrenCount;
    }

    public void setChildrenCount(int childrenCount) {
        this.childrenCount = childrenCount;
    }

    public String getCircuitEnd() {
        return circuitEnd;
    }

    public void setCircuitEnd(String circuitEnd) {
        this.circuitEnd = circuitEnd;
    }

    public int getCircuitId() {
        return circuitId;
    }

    public void setCircuitId(int circuitId) {
        this.circuitId = circuitId;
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

    public int getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(int userCouponId) {
        this.userCouponId = userCouponId;
    }

    /**
     * Returns the stored list reference itself, so adding to or removing from the result changes
     * this object's passenger list.
     */
    public List<OrderPassengerListBean> getPassengerList() {
        return passengerList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here; null is stored as given.
     */
    public void setPassengerList(List<OrderPassengerListBean> passengerList) {
        this.passengerList = passengerList;
    }


}
