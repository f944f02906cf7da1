/*
 * Builds a destination update in one constructor call from a name, a latitude, a longitude and a
 * long order id. The fields are private with no getters, setters or defaults, so outside code can
 * read them only through reflection, such as a serializer's.
 */
package com.talvofen.ticket.bean;

/**
 * 上传目的地的数据体bean
 */

public class SetEndParam {
//    id -- 行程订单的id
//    driverSetDestination -- 司机输入的目的地
//    driverSetDestinationLatitude -- 司机输入的目的地纬度
//    driverSetDestinationLongitude -- 司机输入的目的地经度
    private String driverSetDestination;
    private double driverSetDestinationLatitude;
    private double driverSetDestinationLongitude;
    private long id;

    /**
     * Takes latitude before longitude; swapping the two double arguments still compiles but stores
     * a misplaced point.
     */
    public SetEndParam(String driverSetDestination, double driverSetDestinationLatitude, double driverSetDestinationLongitude, long id) {
        this.driverSetDestination = driverSetDestination;
        this.driverSetDestinationLatitude = driverSetDestinationLatitude;
        this.driverSetDestinationLongitude = driverSetDestinationLongitude;
        this.id = id;
    }
}
