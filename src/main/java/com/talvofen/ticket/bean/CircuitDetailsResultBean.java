/*
 * Mutable data holder for one circuit's details: scalar fields describe the circuit, its start and
 * end categories, counties, dates and status, while four lists hold tags, named coordinate points,
 * named groups of priced legs and a flat list of priced legs. Nested static classes give each list
 * element its own type; a ChildCircuitListDTOBean owns a list of CircuitDetailListBean, while
 * ChildCircuitDetailListBean repeats the same leg fields as a separate, unrelated class. No method
 * validates, copies or derives anything: each getter returns what its setter last stored, so
 * numeric fields read 0 and object fields read null until set.
 */
package com.talvofen.ticket.bean;

import java.util.List;

/**
 * 线路查詢详情
 */
public class CircuitDetailsResultBean {

    /**
     * Kept as a single String next to appointmentTimeList; the two fields are independent, so
     * setting one leaves the other unchanged.
     */
    private String appointmentTime;
    /**
     * Free-form String alongside the structured centralPointList; nothing here parses one into the
     * other.
     */
    private String centralPoint;
    /**
     * circuitDetails and circuitName are plain Strings with no length or emptiness check.
     */
    private String circuitDetails;
    private String circuitName;
    private String creator;
    /**
     * endCounty and startCounty are Strings separate from the category names and ids; nothing
     * keeps them consistent with those fields.
     */
    private String endCounty;
    /**
     * Category ids are primitive ints, so an unset id reads 0 and cannot be told apart from an
     * explicit 0.
     */
    private int endFirstCategoryId;
    private String endFirstCategoryName;
    private int endSecondCategoryId;
    private String endSecondCategoryName;
    /**
     * Creation and modification stamps are kept as raw Strings; no parsing or format check happens
     * here.
     */
    private String gmtCreated;
    private String gmtModified;
    private int id;
    /**
     * Stored as a String rather than a boolean, so readers compare its text themselves; null means
     * it was never set.
     */
    private String isDeleted;
    private String modifier;
    private String startCounty;
    private int startFirstCategoryId;
    private String startFirstCategoryName;
    private int startSecondCategoryId;
    private String startSecondCategoryName;
    /**
     * Status is an uninterpreted String; this class enforces no set of allowed values.
     */
    private String status;
    /**
     * Each element carries an id, a name and a checked flag; the list may be null or empty.
     */
    private List<TagDTOListBean> tagDTOList;
    /**
     * Sale date text as received; with no parsing here, an invalid date is only found by whoever
     * reads it.
     */
    private String saleDate;
    /**
     * Held as a double, so arithmetic on prices can show binary rounding, for example 0.1 + 0.2
     * reads 0.30000000000000004 rather than 0.3.
     */
    private double circuitDiscountPrice;
    /**
     * thirdCircuitIds and thourCircuitIds each keep their ids in one String rather than a list;
     * this class never splits or checks it.
     */
    private String thirdCircuitIds;
    private String thourCircuitIds;
    private List<String> appointmentTimeList;
    private List<CentralPointListBean> centralPointList;
    /**
     * Grouped form of the legs: each group has a name and its own leg list, using the nested
     * CircuitDetailListBean type.
     */
    private List<ChildCircuitListDTOBean> childCircuitListDTO;
    /**
     * Flat form of the legs, typed as ChildCircuitDetailListBean; its elements are not the same
     * type as those inside childCircuitListDTO, so moving a leg between the two lists means
     * copying its fields.
     */
    private List<ChildCircuitDetailListBean> childCircuitDetailList;

    public double getCircuitDiscountPrice() {
        return circuitDiscountPrice;
    }

    public void setCircuitDiscountPrice(double circuitDiscountPrice) {
        this.circuitDiscountPrice = circuitDiscountPrice;
    }

    public String getSaleDate() {
        return saleDate;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    public List<TagDTOListBean> getTagDTOList() {
        return tagDTOList;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list are
     * seen through getTagDTOList.
     */
    public void setTagDTOList(List<TagDTOListBean> tagDTOList) {
        this.tagDTOList = tagDTOList;
    }

    public String getStartCounty() {
        return startCounty;
    }

    public void setStartCounty(String startCounty) {
        this.startCounty = startCounty;
    }

    public String getEndCounty() {
        return endCounty;
    }

    public void setEndCounty(String endCounty) {
        this.endCounty = endCounty;
    }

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

    public String getCircuitName() {
        return circuitName;
    }

    public void setCircuitName(String circuitName) {
        this.circuitName = circuitName;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getModifier() {
        return modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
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

    public String getThourCircuitIds() {
        return thourCircuitIds;
    }

    public void setThourCircuitIds(String thourCircuitIds) {
        this.thourCircuitIds = thourCircuitIds;
    }

    public List<String> getAppointmentTimeList() {
        return appointmentTimeList;
    }

    /**
     * Keeps the given reference; an empty list and null stay distinct, so readers must handle
     * both.
     */
    public void setAppointmentTimeList(List<String> appointmentTimeList) {
        this.appointmentTimeList = appointmentTimeList;
    }

    public List<CentralPointListBean> getCentralPointList() {
        return centralPointList;
    }

    public void setCentralPointList(List<CentralPointListBean> centralPointList) {
        this.centralPointList = centralPointList;
    }

    public List<ChildCircuitListDTOBean> getChildCircuitListDTO() {
        return childCircuitListDTO;
    }

    public void setChildCircuitListDTO(List<ChildCircuitListDTOBean> childCircuitListDTO) {
        this.childCircuitListDTO = childCircuitListDTO;
    }

    public List<ChildCircuitDetailListBean> getChildCircuitDetailList() {
        return childCircuitDetailList;
    }

    public void setChildCircuitDetailList(List<ChildCircuitDetailListBean> childCircuitDetailList) {
        this.childCircuitDetailList = childCircuitDetailList;
    }


    /**
     * Tag element with no no-argument constructor: every instance is built with an id and a name,
     * and only the three-argument constructor sets the checked flag.
     */
    public static class TagDTOListBean {

        private int id;
        private String tagName;
        private boolean checked;


        /**
         * Sets all three fields at once, for when the checked state is known at creation.
         */
        public TagDTOListBean(int id, String tagName,boolean checked) {
            this.id = id;
            this.tagName = tagName;
            this.checked = checked;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * Changes the flag in place; a tag object held by several lists shows the new value in all
         * of them.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        /**
         * Leaves checked at its default false, so a tag built this way reads unchecked until
         * setChecked(true) is called.
         */
        public TagDTOListBean(int id, String tagName) {
            this.id = id;
            this.tagName = tagName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }


    /**
     * One named point with latitude and longitude as doubles; there is no range check, so values
     * outside -90..90 or -180..180 are stored as given.
     */
    public static class CentralPointListBean {

        private double latitude;
        private double longitude;
        private String name;

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * A named group of legs; its list may be null or empty, and the group computes no total from
     * its legs' prices.
     */
    public static class ChildCircuitListDTOBean {

        private String name;
        private List<CircuitDetailListBean> circuitDetailList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CircuitDetailListBean> getCircuitDetailList() {
            return circuitDetailList;
        }

        public void setCircuitDetailList(List<CircuitDetailListBean> circuitDetailList) {
            this.circuitDetailList = circuitDetailList;
        }

        /**
         * One priced leg between a start and an end, each side having an id, an int type,
         * coordinates and two strings; price and childPrice are separate doubles with no relation
         * enforced.
         */
        public static class CircuitDetailListBean {

            /**
             * childPrice is independent of price; nothing here derives one from the other, so both
             * must be set.
             */
            private double childPrice;
            private String circuitEnd;
            private String circuitStart;
            /**
             * endId and startId are primitive ints and read 0 when not set.
             */
            private int endId;
            /**
             * Coordinates are doubles with no range check; a leg never given coordinates reads
             * 0.0, 0.0.
             */
            private double endLatitude;
            private double endLongitude;
            private String endThirdCategoryName;
            /**
             * endType and startType are raw int codes; this class gives them no named values and
             * accepts any int.
             */
            private int endType;
            private double price;
            private int startId;
            private double startLatitude;
            private double startLongitude;
            private String startThirdCategoryName;
            private int startType;

            public double getChildPrice() {
                return childPrice;
            }

            public void setChildPrice(double childPrice) {
                this.childPrice = childPrice;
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

            public int getEndId() {
                return endId;
            }

            public void setEndId(int endId) {
                this.endId = endId;
            }

            public double getEndLatitude() {
                return endLatitude;
            }

            public void setEndLatitude(double endLatitude) {
                this.endLatitude = endLatitude;
            }

            public double getEndLongitude() {
                return endLongitude;
            }

            public void setEndLongitude(double endLongitude) {
                this.endLongitude = endLongitude;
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

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getStartId() {
                return startId;
            }

            public void setStartId(int startId) {
                this.startId = startId;
            }

            public double getStartLatitude() {
                return startLatitude;
            }

            public void setStartLatitude(double startLatitude) {
                this.startLatitude = startLatitude;
            }

            public double getStartLongitude() {
                return startLongitude;
            }

            public void setStartLongitude(double startLongitude) {
                this.startLongitude = startLongitude;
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
    }

    /**
     * Holds exactly the same fields as ChildCircuitListDTOBean.CircuitDetailListBean but is a
     * distinct type with no shared supertype or conversion method, so code that fills both lists
     * copies each field by hand and any new field must be added to both classes.
     */
    public static class ChildCircuitDetailListBean {

        /**
         * price and childPrice are doubles here as well; a leg with neither set reads 0.0 for
         * both.
         */
        private double childPrice;
        private String circuitEnd;
        private String circuitStart;
        private int endId;
        private double endLatitude;
        private double endLongitude;
        private String endThirdCategoryName;
        /**
         * startType and endType accept any int; 0 is also the unset value, so an unset code cannot
         * be told from an explicit 0.
         */
        private int endType;
        private double price;
        private int startId;
        private double startLatitude;
        private double startLongitude;
        private String startThirdCategoryName;
        private int startType;

        public double getChildPrice() {
            return childPrice;
        }

        public void setChildPrice(double childPrice) {
            this.childPrice = childPrice;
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

        public int getEndId() {
            return endId;
        }

        public void setEndId(int endId) {
            this.endId = endId;
        }

        public double getEndLatitude() {
            return endLatitude;
        }

        public void setEndLatitude(double endLatitude) {
            this.endLatitude = endLatitude;
        }

        public double getEndLongitude() {
            return endLongitude;
        }

        public void setEndLongitude(double endLongitude) {
            this.endLongitude = endLongitude;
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

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getStartId() {
            return startId;
        }

        public void setStartId(int startId) {
            this.startId = startId;
        }

        public double getStartLatitude() {
            return startLatitude;
        }

        public void setStartLatitude(double startLatitude) {
            this.startLatitude = startLatitude;
        }

        public double getStartLongitude() {
            return startLongitude;
        }

        public void setStartLongitude(double startLongitude) {
            this.startLongitude = startLongitude;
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
}
