/*
 * Builds a departure-place update in one constructor call from a name, a latitude, a longitude and
 * a long order id. The fields have no accessors, so outside code reads them only through
 * reflection.
 */
package com.talvofen.ticket.bean;

/**
 * 设置出发地点
 */

public class SetLocParam {
//    id -- 行程订单的id
//    driverSetPlaceOfDeparture -- 司机输入的出发地
//    driverSetPlaceOfDepartureLatitude -- 司机输入的出发地纬度
//    driverSetPlaceOfDepartureLongitude -- 司机输入的出发地经度
    private String driverSetPlaceOfDeparture;
    private double driverSetPlaceOfDepartureLatitude;
    private double driverSetPlaceOfDepartureLongitude;
    private long id;

    /**
     * Latitude comes before longitude here too; both are plain doubles, so passing them in the
     * wrong order is not caught.
     */
    public SetLocParam(String driverSetPlaceOfDeparture, double driverSetPlaceOfDepartureLatitude, double driverSetPlaceOfDepartureLongitude, long id) {
        this.driverSetPlaceOfDeparture = driverSetPlaceOfDeparture;
        this.driverSetPlaceOfDepartureLatitude = driverSetPlaceOfDepartureLatitude;
        this.driverSetPlaceOfDepartureLongitude = driverSetPlaceOfDepartureLongitude;
        this.id = id;
    }
}
