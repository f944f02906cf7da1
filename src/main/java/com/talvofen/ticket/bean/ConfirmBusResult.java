/*
 * Carries the result of confirming a bus trip: adult, child and total fares, a pick-up price,
 * route and station names, the woringDateTime, workingNo and workingId values, the certification
 * card, mobile and user name, and a list of the user's coupons. Fields are plain values read and
 * written through getters and setters with no checks, and the nested UserCouponDTOListBean holds
 * one coupon's ids, prices, status, time window and image. totalTicketRates is stored as given and
 * never computed from ticketRates, childTicketRates or pickUpPrice, so whoever fills the object
 * keeps those values consistent.
 */
package com.talvofen.ticket.bean;

import java.util.List;

public class ConfirmBusResult {

    /**
     * Written by two setters, one taking double and one taking int; both end up in this double
     * field.
     */
    private double ticketRates;
    private double totalTicketRates;
    private double childTicketRates;
    private double pickUpPrice;
    private String circuitName;
    private String startPointName;
    private String endPointName;
    private String woringDateTime;
    private String workingNo;
    private int workingId;
    private String certificationCard;

    public double getChildTicketRates() {
        return childTicketRates;
    }

    public void setChildTicketRates(double childTicketRates) {
        this.childTicketRates = childTicketRates;
    }

    public double getTotalTicketRates() {
        return totalTicketRates;
    }

    public void setTotalTicketRates(double totalTicketRates) {
        this.totalTicketRates = totalTicketRates;
    }

    private String mobile;
    private String userName;

    /**
     * Null until set; the getter and setter pass the same list reference in and out without
     * copying it.
     */
    private List<UserCouponDTOListBean> userCouponDTOList;

    /**
     * Double overload: a double or float argument lands here, while an int argument picks the int
     * overload further down.
     */
    public void setTicketRates(double ticketRates) {
        this.ticketRates = ticketRates;
    }

    public double getPickUpPrice() {
        return pickUpPrice;
    }

    public void setPickUpPrice(double pickUpPrice) {
        this.pickUpPrice = pickUpPrice;
    }

    public String getCertificationCard() {
        return certificationCard;
    }

    public void setCertificationCard(String certificationCard) {
        this.certificationCard = certificationCard;
    }

    public String getCircuitName() {
        return circuitName;
    }

    public void setCircuitName(String circuitName) {
        this.circuitName = circuitName;
    }

    public String getEndPointName() {
        return endPointName;
    }

    public void setEndPointName(String endPointName) {
        this.endPointName = endPointName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getStartPointName() {
        return startPointName;
    }

    public void setStartPointName(String startPointName) {
        this.startPointName = startPointName;
    }

    public double getTicketRates() {
        return ticketRates;
    }

    /**
     * Java picks this overload for an int argument over the double one, and the value is widened
     * to double when stored, so 12 is kept as 12.0 and fractional fares can't come through this
     * path.
     */
    public void setTicketRates(int ticketRates) {
        this.ticketRates = ticketRates;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getWoringDateTime() {
        return woringDateTime;
    }

    public void setWoringDateTime(String woringDateTime) {
        this.woringDateTime = woringDateTime;
    }

    public int getWorkingId() {
        return workingId;
    }

    public void setWorkingId(int workingId) {
        this.workingId = workingId;
    }

    public String getWorkingNo() {
        return workingNo;
    }

    public void setWorkingNo(String workingNo) {
        this.workingNo = workingNo;
    }

    public List<UserCouponDTOListBean> getUserCouponDTOList() {
        return userCouponDTOList;
    }

    public void setUserCouponDTOList(List<UserCouponDTOListBean> userCouponDTOList) {
        this.userCouponDTOList = userCouponDTOList;
    }

    /**
     * Static nested class, so a coupon object can be built on its own without an enclosing
     * ConfirmBusResult instance.
     */
    public static class UserCouponDTOListBean {

        /**
         * Starts as true, so a coupon counts as available unless setAvailable(false) is called.
         */
        private boolean available = true;
        /**
         * couponId, id and userId are three independent ints, each 0 until set; nothing here links
         * one to another.
         */
        private int couponId;
        private String couponInfoName;
        /**
         * couponPrice and orderPrice are both doubles that this class never compares, so no coupon
         * rule is applied here.
         */
        private double couponPrice;
        private String couponStatus;
        /**
         * Kept as text like startTime and useTime; with no parsing, nothing here enforces that the
         * start comes before the end.
         */
        private String endTime;
        private int id;
        private String imageKey;
        private String imageUrl;
        private double orderPrice;
        private String startTime;
        private String useTime;
        private int userId;



        /**
         * Returns the flag, which is still true for any coupon never passed to setAvailable.
         */
        public boolean getAvailable() {
            return available;
        }

        public void setAvailable(boolean available) {
            this.available = available;
        }

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public String getCouponInfoName() {
            return couponInfoName;
        }

        public void setCouponInfoName(String couponInfoName) {
            this.couponInfoName = couponInfoName;
        }

        public double getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(double couponPrice) {
            this.couponPrice = couponPrice;
        }

        public String getCouponStatus() {
            return couponStatus;
        }

        public void setCouponStatus(String couponStatus) {
            this.couponStatus = couponStatus;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImageKey() {
            return imageKey;
        }

        public void setImageKey(String imageKey) {
            this.imageKey = imageKey;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public double getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(double orderPrice) {
            this.orderPrice = orderPrice;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getUseTime() {
            return useTime;
        }

        public void setUseTime(String useTime) {
            this.useTime = useTime;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
