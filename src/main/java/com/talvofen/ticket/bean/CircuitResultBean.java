/*
 * Holds a named group of circuit records. CircuitResultBean pairs a name with a list of
 * ChildCircuitListBean entries, and each entry carries one circuit's names, counties, category
 * fields, timestamps and status as plain values. Nothing is computed or validated; fields read
 * back whatever was last set, or null or 0 when never set.
 */
package com.talvofen.ticket.bean;

import java.util.List;

public class CircuitResultBean {

    private String name;
    /**
     * Null until setChildCircuitList is called. The getter returns this same reference, so changes
     * made through it alter this bean.
     */
    private List<ChildCircuitListBean> childCircuitList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChildCircuitListBean> getChildCircuitList() {
        return childCircuitList;
    }

    public void setChildCircuitList(List<ChildCircuitListBean> childCircuitList) {
        this.childCircuitList = childCircuitList;
    }

    /**
     * Static, so entries can be created without a CircuitResultBean. Its fields mirror the
     * top-level fields of CircuitRes, but the two are unrelated types, so converting between them
     * means copying field by field.
     */
    public static class ChildCircuitListBean {

        private String appointmentTime;
        private String centralPoint;
        private String circuitDetails;
        private String circuitName;
        private String creator;
        private String endCounty;
        private int endFirstCategoryId;
        private String endFirstCategoryName;
        private int endSecondCategoryId;
        private String endSecondCategoryName;
        private String gmtCreated;
        private String gmtModified;
        private int id;
        private String isDeleted;
        private String modifier;
        private String startCounty;
        private int startFirstCategoryId;
        private String startFirstCategoryName;
        private int startSecondCategoryId;
        private String startSecondCategoryName;
        private String status;
        private String thirdCircuitIds;
        private String thourCircuitIds;

        /**
         * startCounty, endCounty and circuitDetails have getters but no setters in this class, so
         * these three can be read but not assigned through its methods.
         */
        public String getStartCounty() {
            return startCounty;
        }

        public String getEndCounty() {
            return endCounty;
        }

        public String getCircuitDetails() {
            return circuitDetails;
        }

        public String getCircuitName() {
            return circuitName;
        }

        public void setCircuitName(String circuitName) {
            this.circuitName = circuitName;
        }

        public String getEndFirstCategoryName() {
            return endFirstCategoryName;
        }

        public void setEndFirstCategoryName(String endFirstCategoryName) {
            this.endFirstCategoryName = endFirstCategoryName;
        }

        public String getEndSecondCategoryName() {
            return endSecondCategoryName;
        }

        public void setEndSecondCategoryName(String endSecondCategoryName) {
            this.endSecondCategoryName = endSecondCategoryName;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }

        public void setGmtCreated(String gmtCreated) {
            this.gmtCreated = gmtCreated;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(String gmtModified) {
            this.gmtModified = gmtModified;
        }

        /**
         * An unset id reads as 0, like any int field.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStartFirstCategoryName() {
            return startFirstCategoryName;
        }

        public void setStartFirstCategoryName(String startFirstCategoryName) {
            this.startFirstCategoryName = startFirstCategoryName;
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
    }
}
