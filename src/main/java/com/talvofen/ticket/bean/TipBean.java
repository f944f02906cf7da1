/*
 * Holds the data of a single ticket order as plain mutable state: scalar fields for prices,
 * passenger counts, route endpoints, driver, vehicle and user, plus one nested route detail object
 * and two lists of passenger rows. Fields are private and reached through public getters and
 * setters that store or return values as given, with no validation, conversion or derived values.
 * Keeping related fields consistent is left to the code that fills the object. The three nested
 * static classes hold the route detail and the passenger rows. Both passenger classes declare the
 * same fields yet are distinct types, and each can point back to a TipBean.
 */
package com.talvofen.ticket.bean;

import java.util.List;

/**
 * Declares no constructor, so only the implicit no-argument one exists. A new instance starts with
 * 0 in each int and double field and null in each String, List and nested-object field, and keeps
 * those values until the matching setter runs.
 */
public class TipBean {

        /**
         * The price-like doubles in this class are stored independently, and no code here computes
         * one from another. For example, setting originalPrice to 30 and discountPrice to 5 leaves
         * actualPrice at 0 until setActualPrice is called.
         */
        private double actualPrice;
        /**
         * adultCount, childrenCount and totalCount are set separately. After setAdultCount(2) and
         * setChildrenCount(1), getTotalCount() still returns 0, not 3, so a caller that needs the
         * total must set it or add the other two itself.
         */
        private int adultCount;
        /**
         * Being binary doubles, amounts such as 0.1 are not stored exactly: 0.1 + 0.2 yields
         * 0.30000000000000004. Sums of these price fields may need rounding before they are shown
         * or compared for equality.
         */
        private double adultPrice;
        private String busNumber;
        /**
         * Int ids default to 0, so an id that was never set reads the same as an id whose value is
         * 0. A value above 2147483647 cannot be held in this type.
         */
        private int carId;
        private String carTypeStr;
        private String certificationCard;
        private int certificationId;
        /**
         * Null until setChildCircuitDetailDTO is called, so code reading through
         * getChildCircuitDetailDTO() must check for null before calling the nested getters.
         */
        private ChildCircuitDetailDTODTO childCircuitDetailDTO;
        /**
         * childCircuitId and childCircuitName sit beside the nested detail object but are not read
         * from it. The nested class declares no field of either kind, so both must be set directly
         * on this bean.
         */
        private int childCircuitId;
        private String childCircuitName;
        /**
         * Separate from the childPrice field inside ChildCircuitDetailDTODTO. The two are stored
         * in different objects, and setting one never changes the other.
         */
        private double childPrice;
        private int childrenCount;
        private double childrenTicketRates;
        private int circuitId;
        /**
         * No code joins circuitNameStart and circuitNameEnd into circuitName or splits it back.
         * Each of the three Strings is stored as given and may be null independently of the
         * others.
         */
        private String circuitName;
        private String circuitNameEnd;
        private String circuitNameStart;
        private String color;
        private String creator;
        private double discountPrice;
        /**
         * Time and date values in this class are plain Strings and are never parsed here, so each
         * keeps whatever format its setter received. Ordering them with String.compareTo is
         * lexical, so "9:00" sorts after "10:00".
         */
        private String dispatchTime;
        /**
         * Stored with no unit conversion or range check; a negative value or NaN is kept as given.
         */
        private double distance;
        /**
         * driverHeadImage and driverHeadImageUrl are independent Strings, and neither is built
         * from the other. Either can be null while the other holds a value; the userHeadImage pair
         * further down behaves the same way.
         */
        private String driverHeadImage;
        private String driverHeadImageUrl;
        private int driverId;
        private String driverName;
        private String driverPhone;
        private String endAddress;
        private String endFirstCategoryName;
        private String endFourthCategoryName;
        /**
         * The end-side fields mirror the start-side fields declared further down. Each is set and
         * read on its own, and nothing checks that both sides of a route are filled.
         */
        private int endId;
        /**
         * Coordinates have no range checks: a latitude outside -90..90 or a longitude outside
         * -180..180 is stored unchanged. An unset pair reads 0.0, 0.0, which is an ordinary point
         * rather than a marker for missing data.
         */
        private double endPointLatitude;
        private double endPointLongitude;
        private String endPointName;
        /**
         * endPointType is a String while endType is an int. They are stored separately and neither
         * is converted into the other, so a value set through one accessor is not visible through
         * the other.
         */
        private String endPointType;
        private String endSecondCategoryName;
        private String endThirdCategoryName;
        private int endType;
        /**
         * An int defaulting to 0, with no code here that limits it to a particular set of values.
         */
        private int gender;
        /**
         * gmtCreated and gmtModified are never filled automatically. Their getters return null
         * until a caller sets them, and the setters do not compare the two values.
         */
        private String gmtCreated;
        private String gmtModified;
        private double handPrice;
        private int id;
        /**
         * The is-prefixed flags here are Strings, not booleans, except isUpdate, which is an int
         * defaulting to 0. The String flags default to null and must be compared with equals,
         * because == on Strings tests object identity.
         */
        private String isChangeOrder;
        private String isDeleted;
        private String isEvaluation;
        private String isOldOrder;
        private int isUpdate;
        private String isUserCoupon;
        /**
         * The field and its accessors getJouerneyId and setJouerneyId share this exact spelling.
         * Under the JavaBeans naming rule the property name is jouerneyId, so any name-based
         * mapping must match it character for character.
         */
        private int jouerneyId;
        private String journeyStatus;
        private String mobile;
        private String modifier;
        /**
         * Kept beside driverId, but no code moves one into the other. Calling setDriverId does not
         * record the previous driver here, so oldDriverId changes only through setOldDriverId.
         */
        private int oldDriverId;
        /**
         * Separate from the orderNo held in each passenger row. Nothing here keeps the two equal,
         * so a change to one leaves the other as it was.
         */
        private String orderNo;
        /**
         * May be null, empty or hold any number of rows. The list object is stored by reference
         * and is not copied on the way in or out.
         */
        private List<OrderPassengerListDTO> orderPassengerList;
        private String orderStatus;
        private double originalPrice;
        private String outOrderId;
        private String outPlanDateTime;
        private String payTime;
        private String payType;
        private double pickUpPrice;
        private String planDateTime;
        /**
         * planHour is a double while planDateTime and planTimeQuantum are Strings. The three are
         * not derived from one another here, so updating one leaves the others as they were.
         */
        private double planHour;
        private String planTimeQuantum;
        private String pointType;
        private double price;
        private String remark;
        private double returnPrice;
        private double serviceCharge;
        private String startAddress;
        private String startFirstCategoryName;
        private String startFourthCategoryName;
        private int startId;
        private double startPointLatitude;
        private double startPointLongitude;
        private String startPointName;
        private String startSecondCategoryName;
        private String startThirdCategoryName;
        private int startType;
        private double ticketRates;
        private int totalCount;
        private String tradeType;
        private String travelTime;
        private String travelTimeStr;
        /**
         * userCouponId and isUserCoupon are stored separately. The id can be non-zero while the
         * String flag is null, or the reverse; code that uses a coupon should check both.
         */
        private int userCouponId;
        private String userHeadImage;
        private String userHeadImageUrl;
        private int userId;
        private String userName;
        /**
         * Typed to ValidOrderPassengerListDTO, which is distinct from OrderPassengerListDTO even
         * though both declare the same fields. Rows cannot be moved between this list and
         * orderPassengerList without copying each field into a new instance of the other type.
         */
        private List<ValidOrderPassengerListDTO> validOrderPassengerList;

        /**
         * Getters here return the field as stored and setters overwrite it without checks. Calls
         * have no side effects, and a getter always yields the value most recently set, or the
         * default if none was.
         */
        public double getActualPrice() {
            return actualPrice;
        }

        public void setActualPrice(double actualPrice) {
            this.actualPrice = actualPrice;
        }

        public int getAdultCount() {
            return adultCount;
        }

        public void setAdultCount(int adultCount) {
            this.adultCount = adultCount;
        }

        public double getAdultPrice() {
            return adultPrice;
        }

        public void setAdultPrice(double adultPrice) {
            this.adultPrice = adultPrice;
        }

        public String getBusNumber() {
            return busNumber;
        }

        public void setBusNumber(String busNumber) {
            this.busNumber = busNumber;
        }

        public int getCarId() {
            return carId;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        public String getCarTypeStr() {
            return carTypeStr;
        }

        public void setCarTypeStr(String carTypeStr) {
            this.carTypeStr = carTypeStr;
        }

        public String getCertificationCard() {
            return certificationCard;
        }

        public void setCertificationCard(String certificationCard) {
            this.certificationCard = certificationCard;
        }

        public int getCertificationId() {
            return certificationId;
        }

        public void setCertificationId(int certificationId) {
            this.certificationId = certificationId;
        }

        /**
         * Returns the same nested instance that was set, not a copy, so changes made through the
         * returned object show up when this bean is read again.
         */
        public ChildCircuitDetailDTODTO getChildCircuitDetailDTO() {
            return childCircuitDetailDTO;
        }

        /**
         * Stores the reference as passed. Passing null clears the route detail, and later changes
         * made to the passed object are visible through this bean.
         */
        public void setChildCircuitDetailDTO(ChildCircuitDetailDTODTO childCircuitDetailDTO) {
            this.childCircuitDetailDTO = childCircuitDetailDTO;
        }

        public int getChildCircuitId() {
            return childCircuitId;
        }

        public void setChildCircuitId(int childCircuitId) {
            this.childCircuitId = childCircuitId;
        }

        public String getChildCircuitName() {
            return childCircuitName;
        }

        public void setChildCircuitName(String childCircuitName) {
            this.childCircuitName = childCircuitName;
        }

        public double getChildPrice() {
            return childPrice;
        }

        public void setChildPrice(double childPrice) {
            this.childPrice = childPrice;
        }

        public int getChildrenCount() {
            return childrenCount;
        }

        public void setChildrenCount(int childrenCount) {
            this.childrenCount = childrenCount;
        }

        public double getChildrenTicketRates() {
            return childrenTicketRates;
        }

        public void setChildrenTicketRates(double childrenTicketRates) {
            this.childrenTicketRates = childrenTicketRates;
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

        public String getCircuitNameEnd() {
            return circuitNameEnd;
        }

        public void setCircuitNameEnd(String circuitNameEnd) {
            this.circuitNameEnd = circuitNameEnd;
        }

        public String getCircuitNameStart() {
            return circuitNameStart;
        }

        public void setCircuitNameStart(String circuitNameStart) {
            this.circuitNameStart = circuitNameStart;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getDispatchTime() {
            return dispatchTime;
        }

        public void setDispatchTime(String dispatchTime) {
            this.dispatchTime = dispatchTime;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public String getDriverHeadImage() {
            return driverHeadImage;
        }

        public void setDriverHeadImage(String driverHeadImage) {
            this.driverHeadImage = driverHeadImage;
        }

        public String getDriverHeadImageUrl() {
            return driverHeadImageUrl;
        }

        public void setDriverHeadImageUrl(String driverHeadImageUrl) {
            this.driverHeadImageUrl = driverHeadImageUrl;
        }

        public int getDriverId() {
            return driverId;
        }

        public void setDriverId(int driverId) {
            this.driverId = driverId;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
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

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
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

        public double getHandPrice() {
            return handPrice;
        }

        public void setHandPrice(double handPrice) {
            this.handPrice = handPrice;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Getters of the form getIsX follow the JavaBeans naming rule, so the property name is
         * isX; for example, getIsChangeOrder maps to isChangeOrder, not changeOrder.
         */
        public String getIsChangeOrder() {
            return isChangeOrder;
        }

        public void setIsChangeOrder(String isChangeOrder) {
            this.isChangeOrder = isChangeOrder;
        }

        public String getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(String isDeleted) {
            this.isDeleted = isDeleted;
        }

        public String getIsEvaluation() {
            return isEvaluation;
        }

        public void setIsEvaluation(String isEvaluation) {
            this.isEvaluation = isEvaluation;
        }

        public String getIsOldOrder() {
            return isOldOrder;
        }

        public void setIsOldOrder(String isOldOrder) {
            this.isOldOrder = isOldOrder;
        }

        public int getIsUpdate() {
            return isUpdate;
        }

        public void setIsUpdate(int isUpdate) {
            this.isUpdate = isUpdate;
        }

        public String getIsUserCoupon() {
            return isUserCoupon;
        }

        public void setIsUserCoupon(String isUserCoupon) {
            this.isUserCoupon = isUserCoupon;
        }

        public int getJouerneyId() {
            return jouerneyId;
        }

        public void setJouerneyId(int jouerneyId) {
            this.jouerneyId = jouerneyId;
        }

        public String getJourneyStatus() {
            return journeyStatus;
        }

        public void setJourneyStatus(String journeyStatus) {
            this.journeyStatus = journeyStatus;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getModifier() {
            return modifier;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public int getOldDriverId() {
            return oldDriverId;
        }

        public void setOldDriverId(int oldDriverId) {
            this.oldDriverId = oldDriverId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        /**
         * Returns the stored list itself. Adding or removing rows through the result changes this
         * bean's list, and the result is null until a list has been set.
         */
        public List<OrderPassengerListDTO> getOrderPassengerList() {
            return orderPassengerList;
        }

        /**
         * Keeps the caller's list rather than copying it. If an unmodifiable list such as one from
         * List.of is passed, later add or remove calls on getOrderPassengerList() throw
         * UnsupportedOperationException.
         */
        public void setOrderPassengerList(List<OrderPassengerListDTO> orderPassengerList) {
            this.orderPassengerList = orderPassengerList;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getOutOrderId() {
            return outOrderId;
        }

        public void setOutOrderId(String outOrderId) {
            this.outOrderId = outOrderId;
        }

        public String getOutPlanDateTime() {
            return outPlanDateTime;
        }

        public void setOutPlanDateTime(String outPlanDateTime) {
            this.outPlanDateTime = outPlanDateTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public double getPickUpPrice() {
            return pickUpPrice;
        }

        public void setPickUpPrice(double pickUpPrice) {
            this.pickUpPrice = pickUpPrice;
        }

        public String getPlanDateTime() {
            return planDateTime;
        }

        public void setPlanDateTime(String planDateTime) {
            this.planDateTime = planDateTime;
        }

        public double getPlanHour() {
            return planHour;
        }

        public void setPlanHour(double planHour) {
            this.planHour = planHour;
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

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public double getReturnPrice() {
            return returnPrice;
        }

        public void setReturnPrice(double returnPrice) {
            this.returnPrice = returnPrice;
        }

        public double getServiceCharge() {
            return serviceCharge;
        }

        public void setServiceCharge(double serviceCharge) {
            this.serviceCharge = serviceCharge;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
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

        public double getTicketRates() {
            return ticketRates;
        }

        public void setTicketRates(double ticketRates) {
            this.ticketRates = ticketRates;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public String getTradeType() {
            return tradeType;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        public String getTravelTime() {
            return travelTime;
        }

        public void setTravelTime(String travelTime) {
            this.travelTime = travelTime;
        }

        public String getTravelTimeStr() {
            return travelTimeStr;
        }

        public void setTravelTimeStr(String travelTimeStr) {
            this.travelTimeStr = travelTimeStr;
        }

        public int getUserCouponId() {
            return userCouponId;
        }

        public void setUserCouponId(int userCouponId) {
            this.userCouponId = userCouponId;
        }

        public String getUserHeadImage() {
            return userHeadImage;
        }

        public void setUserHeadImage(String userHeadImage) {
            this.userHeadImage = userHeadImage;
        }

        public String getUserHeadImageUrl() {
            return userHeadImageUrl;
        }

        public void setUserHeadImageUrl(String userHeadImageUrl) {
            this.userHeadImageUrl = userHeadImageUrl;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Like getOrderPassengerList, returns the live list or null. The two lists are separate
         * objects, and nothing here keeps their contents in step.
         */
        public List<ValidOrderPassengerListDTO> getValidOrderPassengerList() {
            return validOrderPassengerList;
        }

        /**
         * Stores the reference without copying or filtering, so rows added to this list are not
         * checked against orderPassengerList or against any of their own status fields.
         */
        public void setValidOrderPassengerList(List<ValidOrderPassengerListDTO> validOrderPassengerList) {
            this.validOrderPassengerList = validOrderPassengerList;
        }

        /**
         * A static nested class, so instances can be created without a TipBean and hold no hidden
         * reference to one. TipBean links to an instance only through its childCircuitDetailDTO
         * field.
         */
        public static class ChildCircuitDetailDTODTO {

            /**
             * childPrice and price here share names with TipBean fields, but the values live in
             * two places and nothing synchronises them.
             */
            private double childPrice;
            /**
             * circuitStart and circuitEnd are separate from TipBean's circuitNameStart and
             * circuitNameEnd. Copying between the two classes must map these names by hand.
             */
            private String circuitEnd;
            private String circuitStart;
            /**
             * startId, endId, startType and endType are ints defaulting to 0, matching the types
             * of the same-named TipBean fields. They are still separate storage from those fields.
             */
            private int endId;
            /**
             * Named startLatitude and endLatitude rather than TipBean's startPointLatitude and
             * endPointLatitude. The values are not range-checked, and an unset pair reads 0.0,
             * 0.0.
             */
            private double endLatitude;
            private double endLongitude;
            /**
             * endTagId and endTagName, like their start counterparts, are set independently. An id
             * of 0 together with a null name is simply the default state.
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

        /**
         * Holds one row of the valid passenger list. It declares the same nineteen data fields as
         * OrderPassengerListDTO plus a TipBean reference, but shares no type with it beyond
         * Object.
         */
        public static class ValidOrderPassengerListDTO {
            /**
             * Null by default, and never set by TipBean's list setters. If it points to the bean
             * whose list holds this row, the objects form a cycle, so code that walks fields
             * recursively must stop at this field or it will not finish.
             */
            private TipBean tipBean;

            /**
             * Returns the stored back-reference, which may be null or a bean whose lists do not
             * contain this row; nothing here checks that.
             */
            public TipBean getTipBean() {
                return tipBean;
            }

            /**
             * Assigning a bean here does not add this row to that bean's list, and adding the row
             * to a list does not set this field. Both links must be made separately.
             */
            public void setTipBean(TipBean tipBean) {
                this.tipBean = tipBean;
            }
            /**
             * Declared after the accessors above. In Java the position of a field declaration
             * inside the class does not change how the accessors reach it.
             */
            private String carType;
            private String checkStatus;
            private String creator;
            private String gmtCreated;
            private String gmtModified;
            /**
             * id, number and orderId are ints that default to 0, so an unset value cannot be told
             * apart from a stored 0.
             */
            private int id;
            /**
             * isChildren and the other is-prefixed flags in this row are Strings that default to
             * null. Nothing counts rows by isChildren into TipBean's childrenCount, so the two can
             * disagree.
             */
            private String isChildren;
            private String isDeleted;
            private String isDelivery;
            private String isRefund;
            private String modifier;
            private int number;
            /**
             * Not checked against the id of the TipBean whose list holds this row. A row can carry
             * any orderId, including 0.
             */
            private int orderId;
            private String orderNo;
            private String passengerCardCode;
            private String passengerMobile;
            private String passengerName;
            /**
             * A double independent of the owning bean's price fields. Summing each row's
             * refundPrice does not update any TipBean field, and the total may need rounding
             * because doubles are binary.
             */
            private double refundPrice;
            private String ridingStatus;

            public String getCarType() {
                return carType;
            }

            public void setCarType(String carType) {
                this.carType = carType;
            }

            public String getCheckStatus() {
                return checkStatus;
            }

            public void setCheckStatus(String checkStatus) {
                this.checkStatus = checkStatus;
            }

            public String getCreator() {
                return creator;
            }

            public void setCreator(String creator) {
                this.creator = creator;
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

            public String getIsChildren() {
                return isChildren;
            }

            public void setIsChildren(String isChildren) {
                this.isChildren = isChildren;
            }

            public String getIsDeleted() {
                return isDeleted;
            }

            public void setIsDeleted(String isDeleted) {
                this.isDeleted = isDeleted;
            }

            public String getIsDelivery() {
                return isDelivery;
            }

            public void setIsDelivery(String isDelivery) {
                this.isDelivery = isDelivery;
            }

            public String getIsRefund() {
                return isRefund;
            }

            public void setIsRefund(String isRefund) {
                this.isRefund = isRefund;
            }

            public String getModifier() {
                return modifier;
            }

            public void setModifier(String modifier) {
                this.modifier = modifier;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getPassengerCardCode() {
                return passengerCardCode;
            }

            public void setPassengerCardCode(String passengerCardCode) {
                this.passengerCardCode = passengerCardCode;
            }

            public String getPassengerMobile() {
                return passengerMobile;
            }

            public void setPassengerMobile(String passengerMobile) {
                this.passengerMobile = passengerMobile;
            }

            public String getPassengerName() {
                return passengerName;
            }

            public void setPassengerName(String passengerName) {
                this.passengerName = passengerName;
            }

            public double getRefundPrice() {
                return refundPrice;
            }

            public void setRefundPrice(double refundPrice) {
                this.refundPrice = refundPrice;
            }

            public String getRidingStatus() {
                return ridingStatus;
            }

            public void setRidingStatus(String ridingStatus) {
                this.ridingStatus = ridingStatus;
            }
        }

        /**
         * Holds one row of the full passenger list. It has the same data fields and TipBean
         * back-reference as ValidOrderPassengerListDTO but is a separate type, so an instanceof
         * check for one fails for the other and a method declared for one cannot take the other.
         */
        public static class OrderPassengerListDTO {
            /**
             * Like the back-reference in ValidOrderPassengerListDTO, this starts as null and is
             * set only through setTipBean. Pointing it at the bean that lists this row creates a
             * reference cycle.
             */
            private TipBean tipBean;
            public TipBean getTipBean() {
                return tipBean;
            }

            public void setTipBean(TipBean tipBean) {
                this.tipBean = tipBean;
            }
            /**
             * These fields mirror those of ValidOrderPassengerListDTO one for one. A change to
             * either class's field set should be made in both, or copying between them will drop
             * values.
             */
            private String carType;
            private String checkStatus;
            private String creator;
            private String gmtCreated;
            private String gmtModified;
            private int id;
            private String isChildren;
            private String isDeleted;
            private String isDelivery;
            private String isRefund;
            private String modifier;
            private int number;
            /**
             * An int defaulting to 0 and not tied to TipBean's id. It can differ from the owning
             * bean's order number stored in orderNo.
             */
            private int orderId;
            private String orderNo;
            private String passengerCardCode;
            private String passengerMobile;
            private String passengerName;
            /**
             * Kept as given, with no range check. A negative value or NaN is stored unchanged, and
             * the default is 0.0.
             */
            private double refundPrice;
            private String ridingStatus;

            public String getCarType() {
                return carType;
            }

            public void setCarType(String carType) {
                this.carType = carType;
            }

            public String getCheckStatus() {
                return checkStatus;
            }

            public void setCheckStatus(String checkStatus) {
                this.checkStatus = checkStatus;
            }

            public String getCreator() {
                return creator;
            }

            public void setCreator(String creator) {
                this.creator = creator;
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

            public String getIsChildren() {
                return isChildren;
            }

            public void setIsChildren(String isChildren) {
                this.isChildren = isChildren;
            }

            public String getIsDeleted() {
                return isDeleted;
            }

            public void setIsDeleted(String isDeleted) {
                this.isDeleted = isDeleted;
            }

            public String getIsDelivery() {
                return isDelivery;
            }

            public void setIsDelivery(String isDelivery) {
                this.isDelivery = isDelivery;
            }

            public String getIsRefund() {
                return isRefund;
            }

            public void setIsRefund(String isRefund) {
                this.isRefund = isRefund;
            }

            public String getModifier() {
                return modifier;
            }

            public void setModifier(String modifier) {
                this.modifier = modifier;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getPassengerCardCode() {
                return passengerCardCode;
            }

            public void setPassengerCardCode(String passengerCardCode) {
                this.passengerCardCode = passengerCardCode;
            }

            public String getPassengerMobile() {
                return passengerMobile;
            }

            public void setPassengerMobile(String passengerMobile) {
                this.passengerMobile = passengerMobile;
            }

            public String getPassengerName() {
                return passengerName;
            }

            public void setPassengerName(String passengerName) {
                this.passengerName = passengerName;
            }

            public double getRefundPrice() {
                return refundPrice;
            }

            public void setRefundPrice(double refundPrice) {
                this.refundPrice = refundPrice;
            }

            public String getRidingStatus() {
                return ridingStatus;
            }

            public void setRidingStatus(String ridingStatus) {
                this.ridingStatus = ridingStatus;
            }
        }
    }
