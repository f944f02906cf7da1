/*
 * Holds one taxi order as plain fields: the car, the ordering user, the driver, start and end
 * points, status and cancellation details, driver check-in points and timestamps. Getters and
 * setters copy values in and out without any checks. The derived methods at the end only read
 * those fields. Status checks compare taxiOrderStatus with the same literal codes listed in
 * TaxiOrderStatus. Cancellation labels come from a static map shared by every instance. Unset
 * numeric fields stay 0 or 0.0, and hasDriverData, adjustedStart and adjustedEnd read that default
 * as absent.
 */
package com.talvofen.ticket.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implements Serializable so an instance can be written with Java serialization. The static
 * cancelMap is not part of that per-order state.
 */
public class TaxiOrderInfo implements Serializable {

    private String orderNo;// string:订单编号,
    private long id;// long:订单ID,
    private long carId;// long:汽车ID
    private String carModel;// string:车型
    private String carColor;// string:车辆颜色
    private String carBrand;// string:车辆品牌
    private String carNumber;// string:车牌号

    private long userId;// long:下单人用户ID
    private String mobile;// string:下单人电话
    private String userName;// string:下单人姓名
    private String userHeadImage;// string:下单人头像七牛fileKey字符串
    /**
     * The class never derives the URL from the file key or the file key from the URL; each is set
     * on its own.
     */
    private String userHeadImageUrl;// string:下单人头像图片URL
    private String userDestination;// string:下单人目的地(市县)
    /**
     * Coordinate fields are primitive doubles, so each reads 0.0 until its setter runs.
     */
    private double userDestinationLatitude;// double:下单人目的地纬度
    private double userDestinationLongitude;// double:下单人目的地经度
    private String userPlaceOfDeparture;// string:下单人出发地(市县)
    private double userPlaceOfDepartureLatitude;// double:下单人出发地纬度
    private double userPlaceOfDepartureLongitude;// double:下单人出发地经度


    private long driverId;// long:接单司机用户ID
    private String driverHeadImage;// string:司机头像七牛fileKey字符串
    private String driverHeadImageUrl;// string:司机头像图片URL
    private String driverPhone;// string:司机电话
    private String driverName;// string:司机姓名
    private String driverSetDestination;// string:司机设置的目的地
    /**
     * adjustedEnd treats any value above 0 here as a driver-set destination. The default 0.0 reads
     * as not adjusted.
     */
    private double driverSetDestinationLatitude;// double:司机设置的目的地纬度
    private double driverSetDestinationLongitude;// double:司机设置的目的地经度
    private String driverSetPlaceOfDeparture;// string:司机设置的出发地
    /**
     * adjustedStart treats any value above 0 here as a driver-set departure point. The default 0.0
     * reads as not adjusted.
     */
    private double driverSetPlaceOfDepartureLatitude;// double:司机设置的出发地纬度
    private double driverSetPlaceOfDepartureLongitude;// double:司机设置的出发地经度

    /**
     * isShakeOrder compares this field with the literal YAO_YI_YAO. Null or any other value is not
     * a shake order.
     */
    private String taxiOrderType;// string:下单类型, YAO_YI_YAO（摇一摇）
    /**
     * The start and end fields are separate from the user and driver-set locations, and nothing in
     * this class copies between them.
     */
    private String startAddress;
    private double startLatitude;
    private double startLongitude;
    private String endAddress;
    private double endLatitude;
    private double endLongitude;
    /**
     * Starts as an empty string rather than null, so a new instance matches none of the status
     * checks. TextUtils.equals also lets a null here simply match nothing.
     */
    private String taxiOrderStatus = "";// string:单子状态, 取值见TaxiOrderStatus
    /**
     * getCancelTypeCN uses this as a key into cancelMap, so it must be one of the four listed
     * codes to yield a label.
     */
    private String taxiOrderCancelType;// string:单子取消类型: USER(用户取消), DRIVER(司机取消),SYSTEM_USER（后台系统取消）,SYSTEM_TIMEOUT（系统超时取消）
    private String taxiOrderCancelReason;// string:单子取消原因

    private String gmtCreatedStr;// string:订单创建时间

    // 司机寻找乘客打卡相关
    private double findCustomerPunchCardLatitude;// double:寻找乘客司机打卡纬度
    private double findCustomerPunchCardLongitude;// double:寻找乘客司机打卡经度
    private String findCustomerPunchCardAddress;// string:寻找乘客司机打卡地址
    /**
     * Each datetime field is kept as a String next to its Str twin. Neither is parsed from, or
     * kept in step with, the other here.
     */
    private String findCustomerPunchCardTime;// datetime:寻找乘客司机打卡时间
    private String findCustomerPunchCardTimeStr;// string:寻找乘客司机打卡时间String型

    // 司机送乘客打卡相关
    private double sendCustomerPunchCardLatitude;// double:送乘客司机打卡纬度
    private double sendCustomerPunchCardLongitude;// double:送乘客司机打卡经度
    private String sendCustomerPunchCardAddress;// string:送乘客司机打卡地址
    private String sendCustomerPunchCardTime;// datetime:送乘客司机打卡时间
    private String sendCustomerPunchCardTimeStr;// string:送乘客司机打卡时间String型

    private String driverPerfectTime;// datetime:完善司机信息时间
    private String driverPerfectTimeStr;// string:完善司机信息时间String型
    private String accpetTime;// datetime:接单时间
    private String accpetTimeStr;// string:接单时间String型
    private String driverSetTime;// datetime:司机设置时间
    private String driverSetTimeStr;// string:司机设置时间String型
    private String cancelTime;// datetime:撤销时间
    private String cancelTimeStr;// string:撤销时间String型

    private int driverOrderCount;// 司机服务订单次数

    /**
     * Shared by all instances and filled once by the static block when the class loads. Because it
     * is static, it is not serialized with an order. Keys are cancel-type codes and values are
     * their Chinese labels. Within this class only the static block writes to it.
     */
    private static HashMap<String,String>cancelMap=new HashMap<>();

    static {
        cancelMap.put("USER","用户取消");
        cancelMap.put("DRIVER","司机取消");
        cancelMap.put("SYSTEM_USER","后台系统取消");
        cancelMap.put("SYSTEM_TIMEOUT","系统超时取消");
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getAccpetTime() {
        return accpetTime;
    }

    public void setAccpetTime(String accpetTime) {
        this.accpetTime = accpetTime;
    }

    public String getAccpetTimeStr() {
        return accpetTimeStr;
    }

    public void setAccpetTimeStr(String accpetTimeStr) {
        this.accpetTimeStr = accpetTimeStr;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCancelTimeStr() {
        return cancelTimeStr;
    }

    public void setCancelTimeStr(String cancelTimeStr) {
        this.cancelTimeStr = cancelTimeStr;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public long getCarId() {
        return carId;
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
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

    public long getDriverId() {
        return driverId;
    }

    /**
     * hasDriverData relies on this being positive. Storing 0 or a negative ID makes the order look
     * as if it has no driver.
     */
    public void setDriverId(long driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPerfectTime() {
        return driverPerfectTime;
    }

    public void setDriverPerfectTime(String driverPerfectTime) {
        this.driverPerfectTime = driverPerfectTime;
    }

    public String getDriverPerfectTimeStr() {
        return driverPerfectTimeStr;
    }

    public void setDriverPerfectTimeStr(String driverPerfectTimeStr) {
        this.driverPerfectTimeStr = driverPerfectTimeStr;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getDriverSetDestination() {
        return driverSetDestination;
    }

    public void setDriverSetDestination(String driverSetDestination) {
        this.driverSetDestination = driverSetDestination;
    }

    public double getDriverSetDestinationLatitude() {
        return driverSetDestinationLatitude;
    }

    public void setDriverSetDestinationLatitude(
            double driverSetDestinationLatitude) {
        // Storing a positive latitude here makes adjustedEnd return true.
        this.driverSetDestinationLatitude = driverSetDestinationLatitude;
    }

    public double getDriverSetDestinationLongitude() {
        return driverSetDestinationLongitude;
    }

    public void setDriverSetDestinationLongitude(
            double driverSetDestinationLongitude) {
        this.driverSetDestinationLongitude = driverSetDestinationLongitude;
    }

    public String getDriverSetPlaceOfDeparture() {
        return driverSetPlaceOfDeparture;
    }

    public void setDriverSetPlaceOfDeparture(String driverSetPlaceOfDeparture) {
        this.driverSetPlaceOfDeparture = driverSetPlaceOfDeparture;
    }

    public double getDriverSetPlaceOfDepartureLatitude() {
        return driverSetPlaceOfDepartureLatitude;
    }

    public void setDriverSetPlaceOfDepartureLatitude(
            double driverSetPlaceOfDepartureLatitude) {
        // Storing a positive latitude here makes adjustedStart return true.
        this.driverSetPlaceOfDepartureLatitude = driverSetPlaceOfDepartureLatitude;
    }

    public double getDriverSetPlaceOfDepartureLongitude() {
        return driverSetPlaceOfDepartureLongitude;
    }

    public void setDriverSetPlaceOfDepartureLongitude(
            double driverSetPlaceOfDepartureLongitude) {
        this.driverSetPlaceOfDepartureLongitude = driverSetPlaceOfDepartureLongitude;
    }

    public String getDriverSetTime() {
        return driverSetTime;
    }

    public void setDriverSetTime(String driverSetTime) {
        this.driverSetTime = driverSetTime;
    }

    public String getDriverSetTimeStr() {
        return driverSetTimeStr;
    }

    public void setDriverSetTimeStr(String driverSetTimeStr) {
        this.driverSetTimeStr = driverSetTimeStr;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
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

    public String getFindCustomerPunchCardAddress() {
        return findCustomerPunchCardAddress;
    }

    public void setFindCustomerPunchCardAddress(
            String findCustomerPunchCardAddress) {
        this.findCustomerPunchCardAddress = findCustomerPunchCardAddress;
    }

    public double getFindCustomerPunchCardLatitude() {
        return findCustomerPunchCardLatitude;
    }

    public void setFindCustomerPunchCardLatitude(
            double findCustomerPunchCardLatitude) {
        this.findCustomerPunchCardLatitude = findCustomerPunchCardLatitude;
    }

    public double getFindCustomerPunchCardLongitude() {
        return findCustomerPunchCardLongitude;
    }

    public void setFindCustomerPunchCardLongitude(
            double findCustomerPunchCardLongitude) {
        this.findCustomerPunchCardLongitude = findCustomerPunchCardLongitude;
    }

    public String getFindCustomerPunchCardTime() {
        return findCustomerPunchCardTime;
    }

    public void setFindCustomerPunchCardTime(String findCustomerPunchCardTime) {
        this.findCustomerPunchCardTime = findCustomerPunchCardTime;
    }

    public String getFindCustomerPunchCardTimeStr() {
        return findCustomerPunchCardTimeStr;
    }

    public void setFindCustomerPunchCardTimeStr(
            String findCustomerPunchCardTimeStr) {
        this.findCustomerPunchCardTimeStr = findCustomerPunchCardTimeStr;
    }

    public String getGmtCreatedStr() {
        return gmtCreatedStr;
    }

    public void setGmtCreatedStr(String gmtCreatedStr) {
        this.gmtCreatedStr = gmtCreatedStr;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSendCustomerPunchCardAddress() {
        return sendCustomerPunchCardAddress;
    }

    public void setSendCustomerPunchCardAddress(
            String sendCustomerPunchCardAddress) {
        this.sendCustomerPunchCardAddress = sendCustomerPunchCardAddress;
    }

    public double getSendCustomerPunchCardLatitude() {
        return sendCustomerPunchCardLatitude;
    }

    public void setSendCustomerPunchCardLatitude(
            double sendCustomerPunchCardLatitude) {
        this.sendCustomerPunchCardLatitude = sendCustomerPunchCardLatitude;
    }

    public double getSendCustomerPunchCardLongitude() {
        return sendCustomerPunchCardLongitude;
    }

    public void setSendCustomerPunchCardLongitude(
            double sendCustomerPunchCardLongitude) {
        this.sendCustomerPunchCardLongitude = sendCustomerPunchCardLongitude;
    }

    public String getSendCustomerPunchCardTime() {
        return sendCustomerPunchCardTime;
    }

    public void setSendCustomerPunchCardTime(String sendCustomerPunchCardTime) {
        this.sendCustomerPunchCardTime = sendCustomerPunchCardTime;
    }

    public String getSendCustomerPunchCardTimeStr() {
        return sendCustomerPunchCardTimeStr;
    }

    public void setSendCustomerPunchCardTimeStr(
            String sendCustomerPunchCardTimeStr) {
        this.sendCustomerPunchCardTimeStr = sendCustomerPunchCardTimeStr;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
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

    public String getTaxiOrderCancelReason() {
        return taxiOrderCancelReason;
    }

    public void setTaxiOrderCancelReason(String taxiOrderCancelReason) {
        this.taxiOrderCancelReason = taxiOrderCancelReason;
    }

    public String getTaxiOrderCancelType() {
        return taxiOrderCancelType;
    }

    /**
     * Any value other than USER, DRIVER, SYSTEM_USER or SYSTEM_TIMEOUT, including null, makes
     * getCancelTypeCN return null.
     */
    public void setTaxiOrderCancelType(String taxiOrderCancelType) {
        this.taxiOrderCancelType = taxiOrderCancelType;
    }

    public String getTaxiOrderStatus() {
        return taxiOrderStatus;
    }

    /**
     * Passing null, or a code other than the five TaxiOrderStatus values, makes every status check
     * below return false.
     */
    public void setTaxiOrderStatus(String taxiOrderStatus) {
        this.taxiOrderStatus = taxiOrderStatus;
    }

    public String getTaxiOrderType() {
        return taxiOrderType;
    }

    /**
     * Only the exact string YAO_YI_YAO makes isShakeOrder return true; the comparison is
     * case-sensitive.
     */
    public void setTaxiOrderType(String taxiOrderType) {
        this.taxiOrderType = taxiOrderType;
    }

    public String getUserDestination() {
        return userDestination;
    }

    public void setUserDestination(String userDestination) {
        this.userDestination = userDestination;
    }

    public double getUserDestinationLatitude() {
        return userDestinationLatitude;
    }

    public void setUserDestinationLatitude(double userDestinationLatitude) {
        this.userDestinationLatitude = userDestinationLatitude;
    }

    public double getUserDestinationLongitude() {
        return userDestinationLongitude;
    }

    public void setUserDestinationLongitude(double userDestinationLongitude) {
        this.userDestinationLongitude = userDestinationLongitude;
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

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPlaceOfDeparture() {
        return userPlaceOfDeparture;
    }

    public void setUserPlaceOfDeparture(String userPlaceOfDeparture) {
        this.userPlaceOfDeparture = userPlaceOfDeparture;
    }

    public double getUserPlaceOfDepartureLatitude() {
        return userPlaceOfDepartureLatitude;
    }

    public void setUserPlaceOfDepartureLatitude(
            double userPlaceOfDepartureLatitude) {
        this.userPlaceOfDepartureLatitude = userPlaceOfDepartureLatitude;
    }

    public double getUserPlaceOfDepartureLongitude() {
        return userPlaceOfDepartureLongitude;
    }

    public void setUserPlaceOfDepartureLongitude(
            double userPlaceOfDepartureLongitude) {
        this.userPlaceOfDepartureLongitude = userPlaceOfDepartureLongitude;
    }

    public int getDriverOrderCount() {
        return driverOrderCount;
    }

    public void setDriverOrderCount(int driverOrderCount) {
        this.driverOrderCount = driverOrderCount;
    }

    /**
     * TextUtils.equals is null-safe, so a null taxiOrderType returns false instead of throwing.
     */
    public boolean isShakeOrder()
    {
        return TextUtils.equals(taxiOrderType,"YAO_YI_YAO");
    }

    /**
     * At most one of the five status checks can be true at a time, since each compares the same
     * field with a different literal. An empty or unknown status makes all of them false.
     */
    public boolean isFindingStatus()
    {
        // D_FIND_CUSTOMER is the value of TaxiOrderStatus.B_FIND_CUSTOMER. The literal is repeated
        // here, so any change to that constant must be mirrored in this method.
        return TextUtils.equals(taxiOrderStatus,"D_FIND_CUSTOMER");
    }
    public boolean isWaitStatus()
    {
        // E_WAIT is the value of TaxiOrderStatus.A_WAIT, written out again here as a literal. Both
        // must change together.
        return TextUtils.equals(taxiOrderStatus,"E_WAIT");
    }
    public boolean isSendinStatus()
    {
        // C_SEND_CUSTOMER matches TaxiOrderStatus.C_SEND_CUSTOMER. The string is duplicated, not
        // referenced.
        return TextUtils.equals(taxiOrderStatus,"C_SEND_CUSTOMER");
    }
    public boolean isFinishStatus()
    {
        // B_FINISH is the value of TaxiOrderStatus.D_FINISH, so the constant's name letter and
        // this literal's prefix differ.
        return TextUtils.equals(taxiOrderStatus,"B_FINISH");
    }

    public boolean isCancelStatus()
    {
        // A_CANCEL is the value of TaxiOrderStatus.E_CANCEL. When true, taxiOrderCancelType and
        // getCancelTypeCN describe who cancelled.
        return TextUtils.equals(taxiOrderStatus,"A_CANCEL");
    }

    public boolean hasDriverData()
    {
        // driverId is a primitive long that defaults to 0, so an order whose driver was never set
        // returns false. For example, driverId 1024 returns true, while 0 or -1 returns false.
        return driverId>0;
    }

    public String getCancelTypeCN()
    {
        // HashMap.get returns null for a null or unknown key, so callers must handle a null label.
        // For example, USER gives 用户取消, SYSTEM_TIMEOUT gives 系统超时取消, and OTHER gives null.
        return cancelMap.get(taxiOrderCancelType);
    }

    public boolean adjustedStart() {
        // The test is strictly greater than 0, so the default 0.0 and any negative latitude both
        // return false. For example, 30.5 returns true. Longitude is not consulted.
        return getDriverSetPlaceOfDepartureLatitude()>0;
    }

    public boolean adjustedEnd() {
        // Same rule as adjustedStart, applied to the driver-set destination latitude. For example,
        // 0.0 gives false and 22.3 gives true.
        return getDriverSetDestinationLatitude()>0;
    }
}
