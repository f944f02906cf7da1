/*
 * Mutable holder for one vehicle's details: brand, colour, plate, a type label, several image
 * fields, a driver count, an id and a join time kept as text. The setters and getters store and
 * return values directly, with no checks or conversion.
 */
package com.talvofen.ticket.bean;

import java.util.List;

public class CarInfo {
    private String carBrand;
    private String carColor;
    private String carImage;
    /**
     * Sits beside the single-image String fields as a list of Image objects; the setter keeps the
     * given list reference, so the getter returns that same list.
     */
    private List<Image> carImageList;
    private String carNumber;
    private String carTypeStr;
    /**
     * An int that defaults to 0; nothing here stops it from being set to a negative number.
     */
    private int driverCount;
    private int id;
    /**
     * Held as a String, so no date parsing or format check happens here.
     */
    private String joinTime;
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

    public List<Image> getCarImageList() {
        return carImageList;
    }

    public void setCarImageList(List<Image> carImageList) {
        this.carImageList = carImageList;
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

    public void setDriverCount(int driverCount) {
        this.driverCount = driverCount;
    }
    public int getDriverCount() {
        return driverCount;
    }

    public void setId(int id) {
        this.id = id;
    }
    public int getId() {
        return id;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }
    public String getJoinTime() {
        return joinTime;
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

}
