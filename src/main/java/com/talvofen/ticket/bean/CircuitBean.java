/*
 * Plain mutable holder of five Strings: circuit start and end, a start and an end second-category
 * name, and a request type. Each getter returns what the matching setter last stored, with no
 * checks, so every field is null until set; CircuitReq has the same fields but shares no supertype
 * with this class.
 */
package com.talvofen.ticket.bean;

public class CircuitBean {

    private String circuitEnd;
    private String circuitStart;
    private String endSecondCategoryName;
    private String reqType;
    private String startSecondCategoryName;

    public String getReqType() {
        return reqType;
    }

    /**
     * Any string is accepted here, including null or empty.
     */
    public void setReqType(String reqType) {
        this.reqType = reqType;
    }

    public String getCircuitEnd() {
        return circuitEnd;
    }

    public void setCircuitEnd(String circuitEnd) {
        this.circuitEnd = circuitEnd;
    }

    public String getCircuitStart() {
        return circuitStart;
    }

    public void setCircuitStart(String circuitStart) {
        this.circuitStart = circuitStart;
    }

    public String getEndSecondCategoryName() {
        return endSecondCategoryName;
    }

    public void setEndSecondCategoryName(String endSecondCategoryName) {
        this.endSecondCategoryName = endSecondCategoryName;
    }

    public String getStartSecondCategoryName() {
        return startSecondCategoryName;
    }

    public void setStartSecondCategoryName(String startSecondCategoryName) {
        this.startSecondCategoryName = startSecondCategoryName;
    }
}
