/*
 * Holds one circuit record and its nested point, segment and tag data as plain mutable objects,
 * with a getter and setter per field. CircuitRes carries the top-level fields plus five lists
 * whose element types are the static nested classes declared below. ChildCircuitListDTODTO adds
 * one more level by pairing a name with its own list of segment records. No method computes,
 * validates or converts anything. Every value read back is the last value set, or Java's default
 * if never set: null for Strings and lists, 0 for ints, 0.0 for doubles.
 */
package com.talvofen.ticket.bean;

import java.util.List;

/**
 * Several fields come in unlinked pairs, a String beside a list on the same topic (circuitDetails
 * and childCircuitDetailList, centralPoint and centralPointList, appointmentTime and
 * appointmentTimeList). Setting one member of a pair leaves the other unchanged, so a caller who
 * updates one must update its partner if both are read later.
 */
public class CircuitRes {

    /**
     * Kept apart from appointmentTimeList and never parsed here, so any format checking happens
     * wherever the value is read.
     */
    private String appointmentTime;
    private String centralPoint;
    private String circuitDetails;
    /**
     * Stored separately from circuitDetails and from childCircuitDetailListOnlyThird; nothing in
     * this class fills it from either of them.
     */
    private String circuitDetailsOnlyThird;
    private String circuitName;

    private String circuitTypeName;
    private String creator;
    private String endCounty;
    /**
     * Category ids are primitive ints, so an id that was never set reads as 0, the same as an
     * explicit 0. The matching name fields are Strings and read as null instead, so an unset name
     * can be told apart but an unset id cannot.
     */
    private int endFirstCategoryId;
    private String endFirstCategoryName;
    private int endSecondCategoryId;
    private String endSecondCategoryName;
    /**
     * Timestamps are raw Strings with no parsing or time zone handling. Comparing them as text
     * orders them correctly only if every value uses one fixed-width format.
     */
    private String gmtCreated;
    private String gmtModified;
    /**
     * An int, so it can't hold values above 2147483647, and an unset record reports id 0.
     */
    private int id;
    /**
     * isDeleted and status are Strings rather than boolean or enum values. Checks against them
     * must be text comparisons, and null means the field was never set.
     */
    private String isDeleted;
    private String modifier;
    private String startCounty;
    private int startFirstCategoryId;
    private String startFirstCategoryName;
    private int startSecondCategoryId;
    private String startSecondCategoryName;
    private String status;
    /**
     * thirdCircuitIds and thourCircuitIds are single Strings, not lists; any splitting into
     * separate ids happens outside this class.
     */
    private String thirdCircuitIds;
    private String thourCircuitIds;
    /**
     * Every list field starts as null, not empty, so a reader must null-check before iterating.
     */
    private List<String> appointmentTimeList;
    private List<CentralPointListDTO> centralPointList;
    /**
     * childCircuitDetailList and the lists inside childCircuitListDTO hold segment records with
     * the same field set. Their element types are different classes, so an element from one can't
     * be added to the other without copying each field.
     */
    private List<ChildCircuitDetailListDTO> childCircuitDetailList;
    /**
     * Its element type lacks the startTagId, startTagName, endTagId and endTagName fields that
     * ChildCircuitDetailListDTO carries.
     */
    private List<ChildCircuitDetailListOnlyThirdDTO> childCircuitDetailListOnlyThird;
    private List<ChildCircuitListDTODTO> childCircuitListDTO;
    /**
     * Holds TagDTOListDTO entries. Nothing here checks that the tag ids used in the segment
     * records appear in this list.
     */
    private List<TagDTOListDTO> tagDTOList;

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

    public String getCircuitTypeName() {
        return circuitTypeName;
    }

    public void setCircuitTypeName(String circuitTypeName) {
        this.circuitTypeName = circuitTypeName;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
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

    public String getThourCircuitIds() {
        return thourCircuitIds;
    }

    public void setThourCircuitIds(String thourCircuitIds) {
        this.thourCircuitIds = thourCircuitIds;
    }

    public List<String> getAppointmentTimeList() {
        // Returns the stored list itself, not a copy, so adding to or clearing the result changes
        // this object; every list getter in this class behaves the same way.
        return appointmentTimeList;
    }

    public void setAppointmentTimeList(List<String> appointmentTimeList) {
        // Keeps the caller's list reference, so later changes the caller makes to that list show
        // up here too.
        this.appointmentTimeList = appointmentTimeList;
    }

    public List<CentralPointListDTO> getCentralPointList() {
        return centralPointList;
    }

    public void setCentralPointList(List<CentralPointListDTO> centralPointList) {
        this.centralPointList = centralPointList;
    }

    public List<ChildCircuitDetailListDTO> getChildCircuitDetailList() {
        return childCircuitDetailList;
    }

    public void setChildCircuitDetailList(List<ChildCircuitDetailListDTO> childCircuitDetailList) {
        this.childCircuitDetailList = childCircuitDetailList;
    }

    public List<ChildCircuitDetailListOnlyThirdDTO> getChildCircuitDetailListOnlyThird() {
        return childCircuitDetailListOnlyThird;
    }

    public void setChildCircuitDetailListOnlyThird(List<ChildCircuitDetailListOnlyThirdDTO> childCircuitDetailListOnlyThird) {
        this.childCircuitDetailListOnlyThird = childCircuitDetailListOnlyThird;
    }

    public List<ChildCircuitListDTODTO> getChildCircuitListDTO() {
        return childCircuitListDTO;
    }

    public void setChildCircuitListDTO(List<ChildCircuitListDTODTO> childCircuitListDTO) {
        this.childCircuitListDTO = childCircuitListDTO;
    }

    public List<TagDTOListDTO> getTagDTOList() {
        return tagDTOList;
    }

    public void setTagDTOList(List<TagDTOListDTO> tagDTOList) {
        this.tagDTOList = tagDTOList;
    }

    /**
     * A named point given as a latitude and longitude pair. Being static, it can be created
     * without an outer CircuitRes instance.
     */
    public static class CentralPointListDTO {

        /**
         * Coordinates are unchecked doubles: out-of-range values or NaN are stored as given. An
         * unset point reads as 0.0, 0.0, which is a valid coordinate pair rather than a marker for
         * missing data.
         */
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
     * One segment from circuitStart to circuitEnd, with an id, coordinates, tag, third-category
     * name and int type for each end. The start and end sets are independent, so nothing enforces
     * that startId and endId differ or that the coordinates match the names.
     */
    public static class ChildCircuitDetailListDTO {

        /**
         * childPrice and price are separate doubles, and neither is derived from the other. As
         * binary floating point, sums of them carry rounding: 0.1 + 0.2 evaluates to
         * 0.30000000000000004, so totals that are compared for equality or displayed need rounding
         * first.
         */
        private double childPrice;
        private String circuitEnd;
        private String circuitStart;
        private int endId;
        private double endLatitude;
        private double endLongitude;
        private int endTagId;
        private String endTagName;
        private String endThirdCategoryName;
        /**
         * endType and startType are bare ints with no constants defined in this class, so the
         * meaning of each code is set by code outside it. An unset type reads as 0.
         */
        private int endType;
        /**
         * Shares the floating-point behaviour described for childPrice; a segment with no price
         * set reports 0.0 rather than null.
         */
        private double price;
        private int startId;
        private double startLatitude;
        private double startLongitude;
        private int startTagId;
        private String startTagName;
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

        public int getEndTagId() {
            return endTagId;
        }

        public void setEndTagId(int endTagId) {
            this.endTagId = endTagId;
        }

        public String getEndTagName() {
            return endTagName;
        }

        public void setEndTagName(String endTagName) {
            this.endTagName = endTagName;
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

        public int getStartTagId() {
            return startTagId;
        }

        public void setStartTagId(int startTagId) {
            this.startTagId = startTagId;
        }

        public String getStartTagName() {
            return startTagName;
        }

        public void setStartTagName(String startTagName) {
            this.startTagName = startTagName;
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

    /**
     * Has the same start and end fields as ChildCircuitDetailListDTO but without the four tag
     * fields. It shares no supertype with that class, so code handling both must treat them as
     * separate types.
     */
    public static class ChildCircuitDetailListOnlyThirdDTO {

        private double childPrice;
        private String circuitEnd;
        private String circuitStart;
        private int endId;
        private double endLatitude;
        private double endLongitude;
        private String endThirdCategoryName;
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

    /**
     * Groups a name with its own list of segment records, giving two levels:
     * CircuitRes.childCircuitListDTO holds these groups, and each group holds CircuitDetailListDTO
     * entries.
     */
    public static class ChildCircuitListDTODTO {

        private String name;
        /**
         * Null until set, like the outer lists, and its getter returns this same reference rather
         * than a copy.
         */
        private List<CircuitDetailListDTO> circuitDetailList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CircuitDetailListDTO> getCircuitDetailList() {
            return circuitDetailList;
        }

        public void setCircuitDetailList(List<CircuitDetailListDTO> circuitDetailList) {
            this.circuitDetailList = circuitDetailList;
        }

        /**
         * Nested inside ChildCircuitListDTODTO, so its full name is
         * CircuitRes.ChildCircuitListDTODTO.CircuitDetailListDTO. Its fields match
         * ChildCircuitDetailListDTO one for one, but the two classes are unrelated types.
         */
        public static class CircuitDetailListDTO {

            private double childPrice;
            private String circuitEnd;
            private String circuitStart;
            private int endId;
            private double endLatitude;
            private double endLongitude;
            /**
             * Tag ids are plain ints, the same type as TagDTOListDTO.id. No lookup or check ties
             * them to an entry in tagDTOList.
             */
            private int endTagId;
            private String endTagName;
            private String endThirdCategoryName;
            private int endType;
            private double price;
            private int startId;
            private double startLatitude;
            private double startLongitude;
            private int startTagId;
            private String startTagName;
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

            public int getEndTagId() {
                return endTagId;
            }

            public void setEndTagId(int endTagId) {
                this.endTagId = endTagId;
            }

            public String getEndTagName() {
                return endTagName;
            }

            public void setEndTagName(String endTagName) {
                this.endTagName = endTagName;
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

            public int getStartTagId() {
                return startTagId;
            }

            public void setStartTagId(int startTagId) {
                this.startTagId = startTagId;
            }

            public String getStartTagName() {
                return startTagName;
            }

            public void setStartTagName(String startTagName) {
                this.startTagName = startTagName;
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
     * The only nested class that declares a constructor. Because it declares just the two-argument
     * one, Java supplies no no-argument constructor, so new TagDTOListDTO() does not compile and
     * every instance must be given an id and a tag name when created.
     */
    public static class TagDTOListDTO {
        /**
         * Stores both arguments unchecked; a null tagName is kept as null.
         */
        public TagDTOListDTO(int id, String tagName) {
            this.id = id;
            this.tagName = tagName;
        }

        private int id;
        private String tagName;

        public int getId() {
            return id;
        }

        /**
         * Both fields stay settable after construction, so the values passed to the constructor
         * can be replaced later.
         */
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
}
