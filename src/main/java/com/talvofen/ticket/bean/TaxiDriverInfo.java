/*
 * Holds one driver's profile and application state, including an appReasons list, and turns the
 * raw status string into yes/no checks. Each predicate compares status with one fixed string using
 * TextUtils.equals, which is null-safe, so a null or unrecognised status makes every predicate
 * false. Each test is an exact match on a distinct string, so at most one state answers true,
 * except that isApplying and isAuditing test the same string and always agree. The status checks
 * use strings, not the TaxiApplyStatus enum. All other members are plain getters and setters.
 */
package com.talvofen.ticket.bean;

import android.text.TextUtils;

import java.util.List;

public class TaxiDriverInfo {

    /**
     * Null until set; setAppReasons stores the given list reference, not a copy.
     */
    private List<Reason> appReasons;
    private String carBrand;
    private String carColor;
    private String carImage;
    private List<Image> carImageList;
    private String carNumber;
    private String carTypeStr;
    private String certificationCard;
    private String certificationImage;
    private List<Image> certificationImageList;
    private String cityName;
    private String countyName;
    /**
     * Defaults to 0 if never set, just like userId, so 0 gives no way to tell a missing id from a
     * real one.
     */
    private int id;
    private String licenceImage;
    private String licenceImageUrl;
    private String mobile;
    private int orderCount;
    /**
     * A single reason string, kept apart from the appReasons list; nothing in this class keeps the
     * two in step.
     */
    private String reason;
    private int sex;
    private String status;
    private String taxiEmployed;
    private String trueName;
    private int userId;
    private String vehicleImage;
    private String vehicleImageUrl;

    public List<Reason> getAppReasons() {
        return appReasons;
    }

    public void setAppReasons(List<Reason> appReasons) {
        this.appReasons = appReasons;
    }

    /**
     * True only for the exact string "b_normal". A variant such as "B_normal" or "b_normal " gives
     * false.
     */
    public boolean isOk() {
        return TextUtils.equals(status, "b_normal");
    }

    /**
     * True only when status is exactly "c_reject".
     */
    public boolean isReject() {
        return TextUtils.equals(status, "c_reject");
    }

    /**
     * Uses the same comparison as isAuditing, so the two give the same answer for every status.
     */
    public boolean isApplying() {
        return TextUtils.equals(status, "a_wait_audit");
    }

    /**
     * True only for "d_banned", which keeps a banned driver apart from a rejected one, since each
     * state has its own literal.
     */
    public boolean isBanned() {
        return TextUtils.equals(status, "d_banned");
    }

    /**
     * Returns exactly what isApplying returns, including false when status is null.
     */
    public boolean isAuditing() {
        return TextUtils.equals(status, "a_wait_audit");
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarImage(String carImage) {
        this.carImage = carImage;
    }

    public String getCarImage() {
        return carImage;
    }



    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarTypeStr(String carTypeStr) {
        this.carTypeStr = carTypeStr;
    }

    public String getCarTypeStr() {
        return carTypeStr;
    }

    public void setCertificationCard(String certificationCard) {
        this.certificationCard = certificationCard;
    }

    public String getCertificationCard() {
        return certificationCard;
    }

    public void setCertificationImage(String certificationImage) {
        this.certificationImage = certificationImage;
    }

    public String getCertificationImage() {
        return certificationImage;
    }


    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setLicenceImage(String licenceImage) {
        this.licenceImage = licenceImage;
    }

    public String getLicenceImage() {
        return licenceImage;
    }

    public void setLicenceImageUrl(String licenceImageUrl) {
        this.licenceImageUrl = licenceImageUrl;
    }

    public String getLicenceImageUrl() {
        return licenceImageUrl;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getSex() {
        return sex;
    }

    /**
     * All five predicates read the value set here. Any string is stored as given: "b_normal" makes
     * isOk true, while "normal" leaves every predicate false.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setTaxiEmployed(String taxiEmployed) {
        this.taxiEmployed = taxiEmployed;
    }

    public String getTaxiEmployed() {
        return taxiEmployed;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    public void setVehicleImage(String vehicleImage) {
        this.vehicleImage = vehicleImage;
    }

    public String getVehicleImage() {
        return vehicleImage;
    }

    public void setVehicleImageUrl(String vehicleImageUrl) {
        this.vehicleImageUrl = vehicleImageUrl;
    }

    public String getVehicleImageUrl() {
        return vehicleImageUrl;
    }

    /**
     * Returns the stored reference, or null if setCarImageList was never called.
     */
    public List<Image> getCarImageList() {
        return carImageList;
    }

    public void setCarImageList(List<Image> carImageList) {
        this.carImageList = carImageList;
    }

    public List<Image> getCertificationImageList() {
        return certificationImageList;
    }

    public void setCertificationImageList(List<Image> certificationImageList) {
        this.certificationImageList = certificationImageList;
    }

}
