/*
 * Holds one driver record as plain mutable state in twenty-four private fields. Each field is
 * reached only through its own getter and setter pair, with no validation, no derived values and
 * no defaults beyond Java's 0 and null. Each of the four image kinds has a plain string field plus
 * a second form: a URL string for licence and vehicle, or a list of the nested Image entries for
 * car and certification. The field set matches TaxiDriverInfo's, except that this class has no
 * appReasons list and no status predicates.
 */
package com.talvofen.ticket.bean;

import java.util.List;

public class RankBean {

    private String carBrand;
    private String carColor;
    private String carImage;
    /**
     * Stays null until setCarImageList is called, so readers must handle a null list as well as an
     * empty one.
     */
    private List<Image> carImageList;
    private String carNumber;
    private String carTypeStr;
    private String certificationCard;
    private String certificationImage;
    private List<Image> certificationImageList;
    private String cityName;
    private String countyName;
    /**
     * Defaults to 0 when never set, like userId, so a 0 here cannot be told apart from an id that
     * was never filled in.
     */
    private int id;
    private String licenceImage;
    private String licenceImageUrl;
    private String mobile;
    /**
     * An int count that reads 0 both for a driver with no orders and for a record where the count
     * was never set.
     */
    private int orderCount;
    private String reason;
    /**
     * Stored as a raw int; this class defines no mapping of its values.
     */
    private int sex;
    /**
     * Only stored and returned here; unlike TaxiDriverInfo, this class offers no predicates that
     * interpret the string.
     */
    private String status;
    private String taxiEmployed;
    private String trueName;
    private int userId;
    private String vehicleImage;
    private String vehicleImageUrl;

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

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through getCarImageList.
     */
    public void setCarImageList(List<Image> carImageList) {
        this.carImageList = carImageList;
    }

    public List<Image> getCarImageList() {
        return carImageList;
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

    /**
     * Keeps the given reference as is, as setCarImageList does; a null argument simply clears the
     * field.
     */
    public void setCertificationImageList(List<Image> certificationImageList) {
        this.certificationImageList = certificationImageList;
    }

    public List<Image> getCertificationImageList() {
        return certificationImageList;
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
     * A non-static inner class, so each Image is bound to an enclosing RankBean and code must
     * create one with rankBean.new Image(). Its fileKey and fileUrl are independent strings that
     * stay null until set.
     */
    public class Image {
        private String fileKey;
        private String fileUrl;

        public void setFileKey(String fileKey) {
            this.fileKey = fileKey;
        }

        public String getFileKey() {
            return fileKey;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getFileUrl() {
            return fileUrl;
        }
    }

}
