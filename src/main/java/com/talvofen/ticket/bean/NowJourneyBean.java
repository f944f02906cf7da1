/*
 * Holds one journey or order record as a flat set of private fields, each reached through one
 * getter and one setter, with no other logic. Data goes in only through the setters and comes back
 * unchanged through the getters. No setter checks, converts or derives a value, so fields that
 * look related, such as the counts or the several price amounts, agree only if the caller keeps
 * them so. Number fields start at 0 or 0.0 and String fields at null until set, and no field is
 * shared between instances or with other classes.
 */
package com.talvofen.ticket.bean;

/**
 * No constructor is declared, so only the implicit no-argument one exists and a new instance has
 * every field at its default. Callers fill it through the setters in any order, since no setter
 * reads another field.
 */
public class NowJourneyBean {
    /**
     * The money fields (actualPrice, adultPrice, childPrice, discountPrice, originalPrice,
     * pickUpPrice, price, returnPrice) are independent doubles and nothing here computes one from
     * another. For example, setting originalPrice to 30 and discountPrice to 5 leaves actualPrice
     * at 0.0 until it is set itself. Being binary doubles, they cannot hold most decimal amounts
     * exactly: 0.1 + 0.2 evaluates to 0.30000000000000004, so sums should be rounded before
     * display or comparison.
     */
    private double actualPrice;
    /**
     * adultCount, childrenCount and totalCount are stored separately with no link between them.
     * After setAdultCount(2) and setChildrenCount(1), getTotalCount() still returns 0 unless
     * setTotalCount(3) is also called.
     */
    private int adultCount;
    private double adultPrice;
    /**
     * String fields such as busNumber hold whatever reference was passed, null included. An unset
     * one reads back as null, so callers that display or compare it must allow for that.
     */
    private String busNumber;
    /**
     * Int ids (carId, certificationId, circuitId, driverId, id, oldDriverId, userCouponId, userId)
     * default to 0, so a 0 read back cannot be told apart from an id that was never set.
     */
    private int carId;
    private String carTypeStr;
    private String certificationCard;
    private int certificationId;
    /**
     * childCircuitId is a String while circuitId is an int, so matching one against the other
     * needs an explicit conversion.
     */
    private String childCircuitId;
    private String childCircuitName;
    private double childPrice;
    private int childrenCount;
    /**
     * childrenTicketRates and ticketRates are plain doubles with no stated scale; this class
     * neither applies them to a price nor checks their range.
     */
    private double childrenTicketRates;
    private int circuitId;
    private String circuitName;
    private String circuitNameEnd;
    private String circuitNameStart;
    private String color;
    private String creator;
    private double discountPrice;
    private double distance;
    private int driverId;
    private String driverName;
    private String driverPhone;
    private String endAddress;
    private String endFirstCategoryName;
    private String endFourthCategoryName;
    /**
     * Each end point keeps latitude and longitude as separate doubles. An unset point reads as
     * 0.0, 0.0, which is a valid coordinate, so a missing location looks like a real one.
     */
    private double endPointLatitude;
    private double endPointLongitude;
    private String endPointName;
    private String endPointNameDetail;
    private String endSecondCategoryName;
    private String endThirdCategoryName;
    /**
     * gender is a bare int with no constants or range check here; any value, including negatives,
     * is stored.
     */
    private int gender;
    /**
     * Times such as gmtCreated, gmtModified, payTime and planDateTime are kept as Strings exactly
     * as set; no parsing, format check or time zone handling happens in this class.
     */
    private String gmtCreated;
    private String gmtModified;
    private int id;
    /**
     * The is-prefixed flags are Strings rather than booleans, except isUpdate, which is an int.
     * Any text is accepted, so callers must compare them by string content, and a flag never set
     * reads as null rather than false.
     */
    private String isChangeOrder;
    private String isDeleted;
    private String isEvaluation;
    private String isOldOrder;
    /**
     * isUpdate is the only is-prefixed field held as an int, so it defaults to 0 instead of null.
     */
    private int isUpdate;
    private String isUserCoupon;
    /**
     * The field and its accessors use the spelling jouerneyId, so any code that binds by JavaBean
     * property name sees jouerneyId, not journeyId.
     */
    private int jouerneyId;
    private String journeyStatus;
    private String mobile;
    private String modifier;
    /**
     * oldDriverId and driverId are separate; setting a new driverId does not copy the previous one
     * here.
     */
    private int oldDriverId;
    private String orderNo;
    private String orderStatus;
    private double originalPrice;
    private String outOrderId;
    private String outPlanDateTime;
    private String payTime;
    private String payType;
    private double pickUpPrice;
    private String planDateTime;
    /**
     * planHour is a double while planDateTime and planTimeQuantum are Strings; none is derived
     * from another.
     */
    private double planHour;
    private String planTimeQuantum;
    private String pointType;
    private double price;
    private String remark;
    private double returnPrice;
    private String startAddress;
    private String startFirstCategoryName;
    private String startFourthCategoryName;
    private double startPointLatitude;
    private double startPointLongitude;
    private String startPointName;
    private String startPointNameDetail;
    private String startSecondCategoryName;
    private String startThirdCategoryName;
    private double ticketRates;
    private int totalCount;
    private String tradeType;
    private String travelTime;
    private String travelTimeStr;
    private int userCouponId;
    private int userId;
    private String userName;

    /**
     * Getters return the stored field directly and have no side effects, so they can be called any
     * number of times and in any order.
     */
    public double getActualPrice() {
        return this.actualPrice;
    }

    /**
     * Setters overwrite the field with no check; negative, NaN or infinite doubles are stored as
     * given and returned unchanged by the matching getter.
     */
    public void setActualPrice(double actualPrice) {
        this.actualPrice = actualPrice;
    }

    public int getAdultCount() {
        return this.adultCount;
    }

    /**
     * Accepts any int, including negative counts, and does not update totalCount.
     */
    public void setAdultCount(int adultCount) {
        this.adultCount = adultCount;
    }

    public double getAdultPrice() {
        return this.adultPrice;
    }

    public void setAdultPrice(double adultPrice) {
        this.adultPrice = adultPrice;
    }

    public String getBusNumber() {
        return this.busNumber;
    }

    /**
     * Keeps the passed reference as is; since String is immutable, later reads see exactly the
     * value set here.
     */
    public void setBusNumber(String busNumber) {
        this.busNumber = busNumber;
    }

    public int getCarId() {
        return this.carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public String getCarTypeStr() {
        return this.carTypeStr;
    }

    public void setCarTypeStr(String carTypeStr) {
        this.carTypeStr = carTypeStr;
    }

    public String getCertificationCard() {
        return this.certificationCard;
    }

    public void setCertificationCard(String certificationCard) {
        this.certificationCard = certificationCard;
    }

    public int getCertificationId() {
        return this.certificationId;
    }

    public void setCertificationId(int certificationId) {
        this.certificationId = certificationId;
    }

    public String getChildCircuitId() {
        return this.childCircuitId;
    }

    public void setChildCircuitId(String childCircuitId) {
        this.childCircuitId = childCircuitId;
    }

    public String getChildCircuitName() {
        return this.childCircuitName;
    }

    public void setChildCircuitName(String childCircuitName) {
        this.childCircuitName = childCircuitName;
    }

    public double getChildPrice() {
        return this.childPrice;
    }

    public void setChildPrice(double childPrice) {
        this.childPrice = childPrice;
    }

    public int getChildrenCount() {
        return this.childrenCount;
    }

    public void setChildrenCount(int childrenCount) {
        this.childrenCount = childrenCount;
    }

    public double getChildrenTicketRates() {
        return this.childrenTicketRates;
    }

    public void setChildrenTicketRates(double childrenTicketRates) {
        this.childrenTicketRates = childrenTicketRates;
    }

    public int getCircuitId() {
        return this.circuitId;
    }

    public void setCircuitId(int circuitId) {
        this.circuitId = circuitId;
    }

    public String getCircuitName() {
        return this.circuitName;
    }

    public void setCircuitName(String circuitName) {
        this.circuitName = circuitName;
    }

    public String getCircuitNameEnd() {
        return this.circuitNameEnd;
    }

    public void setCircuitNameEnd(String circuitNameEnd) {
        this.circuitNameEnd = circuitNameEnd;
    }

    public String getCircuitNameStart() {
        return this.circuitNameStart;
    }

    public void setCircuitNameStart(String circuitNameStart) {
        this.circuitNameStart = circuitNameStart;
    }

    public String getColor() {
        return this.color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCreator() {
        return this.creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public double getDiscountPrice() {
        return this.discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public double getDistance() {
        return this.distance;
    }

    /**
     * distance is stored as given and is not computed from the start and end coordinates.
     */
    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getDriverId() {
        return this.driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return this.driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return this.driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getEndAddress() {
        return this.endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getEndFirstCategoryName() {
        return this.endFirstCategoryName;
    }

    public void setEndFirstCategoryName(String endFirstCategoryName) {
        this.endFirstCategoryName = endFirstCategoryName;
    }

    public String getEndFourthCategoryName() {
        return this.endFourthCategoryName;
    }

    public void setEndFourthCategoryName(String endFourthCategoryName) {
        this.endFourthCategoryName = endFourthCategoryName;
    }

    public double getEndPointLatitude() {
        return this.endPointLatitude;
    }

    /**
     * No range check: a latitude outside -90 to 90 is stored as given.
     */
    public void setEndPointLatitude(double endPointLatitude) {
        this.endPointLatitude = endPointLatitude;
    }

    public double getEndPointLongitude() {
        return this.endPointLongitude;
    }

    /**
     * No range check: a longitude outside -180 to 180 is stored as given. Passing latitude and
     * longitude to each other's setters also compiles, since both are doubles.
     */
    public void setEndPointLongitude(double endPointLongitude) {
        this.endPointLongitude = endPointLongitude;
    }

    public String getEndPointName() {
        return this.endPointName;
    }

    public void setEndPointName(String endPointName) {
        this.endPointName = endPointName;
    }

    public String getEndPointNameDetail() {
        return this.endPointNameDetail;
    }

    public void setEndPointNameDetail(String endPointNameDetail) {
        this.endPointNameDetail = endPointNameDetail;
    }

    public String getEndSecondCategoryName() {
        return this.endSecondCategoryName;
    }

    public void setEndSecondCategoryName(String endSecondCategoryName) {
        this.endSecondCategoryName = endSecondCategoryName;
    }

    public String getEndThirdCategoryName() {
        return this.endThirdCategoryName;
    }

    public void setEndThirdCategoryName(String endThirdCategoryName) {
        this.endThirdCategoryName = endThirdCategoryName;
    }

    public int getGender() {
        return this.gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getGmtCreated() {
        return this.gmtCreated;
    }

    public void setGmtCreated(String gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public String getGmtModified() {
        return this.gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIsChangeOrder() {
        return this.isChangeOrder;
    }

    public void setIsChangeOrder(String isChangeOrder) {
        this.isChangeOrder = isChangeOrder;
    }

    public String getIsDeleted() {
        return this.isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getIsEvaluation() {
        return this.isEvaluation;
    }

    /**
     * Stores any String; passing null returns the flag to its unset state.
     */
    public void setIsEvaluation(String isEvaluation) {
        this.isEvaluation = isEvaluation;
    }

    public String getIsOldOrder() {
        return this.isOldOrder;
    }

    public void setIsOldOrder(String isOldOrder) {
        this.isOldOrder = isOldOrder;
    }

    public int getIsUpdate() {
        return this.isUpdate;
    }

    /**
     * Takes any int; nothing here restricts the values isUpdate can hold.
     */
    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public String getIsUserCoupon() {
        return this.isUserCoupon;
    }

    public void setIsUserCoupon(String isUserCoupon) {
        this.isUserCoupon = isUserCoupon;
    }

    public int getJouerneyId() {
        return this.jouerneyId;
    }

    /**
     * Writes jouerneyId only; there is no separate journeyId field for it to keep in step with.
     */
    public void setJouerneyId(int jouerneyId) {
        this.jouerneyId = jouerneyId;
    }

    public String getJourneyStatus() {
        return this.journeyStatus;
    }

    public void setJourneyStatus(String journeyStatus) {
        this.journeyStatus = journeyStatus;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getModifier() {
        return this.modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public int getOldDriverId() {
        return this.oldDriverId;
    }

    public void setOldDriverId(int oldDriverId) {
        this.oldDriverId = oldDriverId;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderStatus() {
        return this.orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public double getOriginalPrice() {
        return this.originalPrice;
    }

    /**
     * Stores originalPrice without recomputing actualPrice or discountPrice.
     */
    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getOutOrderId() {
        return this.outOrderId;
    }

    public void setOutOrderId(String outOrderId) {
        this.outOrderId = outOrderId;
    }

    public String getOutPlanDateTime() {
        return this.outPlanDateTime;
    }

    public void setOutPlanDateTime(String outPlanDateTime) {
        this.outPlanDateTime = outPlanDateTime;
    }

    public String getPayTime() {
        return this.payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayType() {
        return this.payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public double getPickUpPrice() {
        return this.pickUpPrice;
    }

    public void setPickUpPrice(double pickUpPrice) {
        this.pickUpPrice = pickUpPrice;
    }

    public String getPlanDateTime() {
        return this.planDateTime;
    }

    /**
     * planDateTime and outPlanDateTime are separate Strings; setting one leaves the other as it
     * was.
     */
    public void setPlanDateTime(String planDateTime) {
        this.planDateTime = planDateTime;
    }

    public double getPlanHour() {
        return this.planHour;
    }

    public void setPlanHour(double planHour) {
        this.planHour = planHour;
    }

    public String getPlanTimeQuantum() {
        return this.planTimeQuantum;
    }

    public void setPlanTimeQuantum(String planTimeQuantum) {
        this.planTimeQuantum = planTimeQuantum;
    }

    public String getPointType() {
        return this.pointType;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }

    public double getPrice() {
        return this.price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getReturnPrice() {
        return this.returnPrice;
    }

    public void setReturnPrice(double returnPrice) {
        this.returnPrice = returnPrice;
    }

    public String getStartAddress() {
        return this.startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getStartFirstCategoryName() {
        return this.startFirstCategoryName;
    }

    public void setStartFirstCategoryName(String startFirstCategoryName) {
        this.startFirstCategoryName = startFirstCategoryName;
    }

    public String getStartFourthCategoryName() {
        return this.startFourthCategoryName;
    }

    public void setStartFourthCategoryName(String startFourthCategoryName) {
        this.startFourthCategoryName = startFourthCategoryName;
    }

    public double getStartPointLatitude() {
        return this.startPointLatitude;
    }

    /**
     * Start coordinates are independent of startAddress and startPointName; changing the name does
     * not move the point.
     */
    public void setStartPointLatitude(double startPointLatitude) {
        this.startPointLatitude = startPointLatitude;
    }

    public double getStartPointLongitude() {
        return this.startPointLongitude;
    }

    public void setStartPointLongitude(double startPointLongitude) {
        this.startPointLongitude = startPointLongitude;
    }

    public String getStartPointName() {
        return this.startPointName;
    }

    public void setStartPointName(String startPointName) {
        this.startPointName = startPointName;
    }

    public String getStartPointNameDetail() {
        return this.startPointNameDetail;
    }

    public void setStartPointNameDetail(String startPointNameDetail) {
        this.startPointNameDetail = startPointNameDetail;
    }

    public String getStartSecondCategoryName() {
        return this.startSecondCategoryName;
    }

    public void setStartSecondCategoryName(String startSecondCategoryName) {
        this.startSecondCategoryName = startSecondCategoryName;
    }

    public String getStartThirdCategoryName() {
        return this.startThirdCategoryName;
    }

    public void setStartThirdCategoryName(String startThirdCategoryName) {
        this.startThirdCategoryName = startThirdCategoryName;
    }

    public double getTicketRates() {
        return this.ticketRates;
    }

    public void setTicketRates(double ticketRates) {
        this.ticketRates = ticketRates;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    /**
     * Sets totalCount alone; adultCount and childrenCount are left untouched and are not checked
     * against it.
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getTradeType() {
        return this.tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getTravelTime() {
        return this.travelTime;
    }

    public void setTravelTime(String travelTime) {
        this.travelTime = travelTime;
    }

    public String getTravelTimeStr() {
        return this.travelTimeStr;
    }

    /**
     * travelTime and travelTimeStr are set independently; neither setter formats or fills the
     * other.
     */
    public void setTravelTimeStr(String travelTimeStr) {
        this.travelTimeStr = travelTimeStr;
    }

    public int getUserCouponId() {
        return this.userCouponId;
    }

    /**
     * userCouponId is an int independent of the String isUserCoupon; setting one does not change
     * the other.
     */
    public void setUserCouponId(int userCouponId) {
        this.userCouponId = userCouponId;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return this.userName;
    }

    /**
     * The class overrides no equals, hashCode or toString, so instances compare by identity and
     * print as class name and hash.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
