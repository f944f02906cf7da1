/*
 * Mutable holder for one route entry: an id and a name, route detail text, start and end province
 * and city names with their category ids, county names, an appointment time, a centre point, a
 * status and two id strings. All fields are private, with direct getters and setters, so the class
 * adds no parsing, validation or derived values.
 */
package com.talvofen.ticket.bean;

public class CheckCityList {

    /**
     * Kept as a String, so no time parsing or format check happens here.
     */
    private String appointmentTime;//预约时间

    /**
     * A single String rather than separate latitude and longitude doubles like the point fields in
     * other holders here; nothing in this class splits it.
     */
    private String centralPoint;//中心点

    private String circuitDetails;//线路详情
    /**
     * A second detail String that is set apart from circuitDetails, so updating one does not
     * change the other.
     */
    private String circuitDetailsOnlyThird;


    private String circuitName;//路线名称

    /**
     * Start and end each have province and city ids and names, plus a county name. The ids default
     * to 0 and the names to null, and nothing keeps an id and its name in step.
     */
    private String endCounty  ;//终点所属县名称
    private int endFirstCategoryId  ;//终点所属省分类的Id
    private String endFirstCategoryName  ;//终点所属省名称
    private int endSecondCategoryId  ;//终点所属市分类的Id
    private String endSecondCategoryName  ;//终点所属市名称
    /**
     * An int id that defaults to 0 when never set.
     */
    private int id  ;//Id
    private String startCounty  ;//起点所属县名称
    private int startFirstCategoryId  ;//起点所属省分类的Id
    private String startFirstCategoryName  ;//起点所属省名称
    private int startSecondCategoryId  ;//起点所属市分类的Id
    private String startSecondCategoryName  ;//起点所属市名称

    /**
     * A String, not a boolean, so whoever fills it decides which values it holds; no comparison is
     * made here.
     */
    private String status;//是否被屏蔽
    /**
     * Both id fields are single Strings, not lists, and this class does no splitting, so turning
     * them into separate ids is left to the caller.
     */
    private String thirdCircuitIds;// 三级线路IDs
    private String thourCircuitIds;// 四级线路IDs

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getCentralPoint() {
        return centralPoint;
    }

    public void setCentralPoint(String centralPoint) {
        this.centralPoint = centralPoint;
    }

    public String getCircuitDetails() {
        return circuitDetails;
    }

    public void setCircuitDetails(String circuitDetails) {
        this.circuitDetails = circuitDetails;
    }

    public String getCircuitDetailsOnlyThird() {
        return circuitDetailsOnlyThird;
    }

    public void setCircuitDetailsOnlyThird(String circuitDetailsOnlyThird) {
        this.circuitDetailsOnlyThird = circuitDetailsOnlyThird;
    }

    public String getCircuitName() {
        return circuitName;
    }

    public void setCircuitName(String circuitName) {
        this.circuitName = circuitName;
    }

    public String getEndCounty() {
        return endCounty;
    }

    public void setEndCounty(String endCounty) {
        this.endCounty = endCounty;
    }

    public int getEndFirstCategoryId() {
        return endFirstCategoryId;
    }

    public void setEndFirstCategoryId(int endFirstCategoryId) {
        this.endFirstCategoryId = endFirstCategoryId;
    }

    public String getEndFirstCategoryName() {
        return endFirstCategoryName;
    }

    public void setEndFirstCategoryName(String endFirstCategoryName) {
        this.endFirstCategoryName = endFirstCategoryName;
    }

    public int getEndSecondCategoryId() {
        return endSecondCategoryId;
    }

    public void setEndSecondCategoryId(int endSecondCategoryId) {
        this.endSecondCategoryId = endSecondCategoryId;
    }

    public String getEndSecondCategoryName() {
        return endSecondCategoryName;
    }

    public void setEndSecondCategoryName(String endSecondCategoryName) {
        this.endSecondCategoryName = endSecondCategoryName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStartCounty() {
        return startCounty;
    }

    public void setStartCounty(String startCounty) {
        this.startCounty = startCounty;
    }

    public int getStartFirstCategoryId() {
        return startFirstCategoryId;
    }

    public void setStartFirstCategoryId(int startFirstCategoryId) {
        this.startFirstCategoryId = startFirstCategoryId;
    }

    public String getStartFirstCategoryName() {
        return startFirstCategoryName;
    }

    public void setStartFirstCategoryName(String startFirstCategoryName) {
        this.startFirstCategoryName = startFirstCategoryName;
    }

    public int getStartSecondCategoryId() {
        return startSecondCategoryId;
    }

    public void setStartSecondCategoryId(int startSecondCategoryId) {
        this.startSecondCategoryId = startSecondCategoryId;
    }

    public String getStartSecondCategoryName() {
        return startSecondCategoryName;
    }

    public void setStartSecondCategoryName(String startSecondCategoryName) {
        this.startSecondCategoryName = startSecondCategoryName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getThirdCircuitIds() {
        return thirdCircuitIds;
    }

    public void setThirdCircuitIds(String thirdCircuitIds) {
        this.thirdCircuitIds = thirdCircuitIds;
    }

    /**
     * The getter and setter follow the field name thourCircuitIds exactly, so any code that maps
     * fields by name must use that spelling.
     */
    public String getThourCircuitIds() {
        return thourCircuitIds;
    }

    public void setThourCircuitIds(String thourCircuitIds) {
        this.thourCircuitIds = thourCircuitIds;
    }
}
