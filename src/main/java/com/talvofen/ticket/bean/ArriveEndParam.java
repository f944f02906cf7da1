/*
 * Bundles an order id with an address and a latitude and longitude, all set through the
 * constructor.
 */
package com.talvofen.ticket.bean;

public class ArriveEndParam {

    public long id;//订单ID
    public String sendCustomerPunchCardAddress;//司机送达打卡地址
    public double sendCustomerPunchCardLatitude;//司机送到打卡纬度
    public double sendCustomerPunchCardLongitude;//司机送到打卡经度

    /**
     * Copies each argument unchanged with no checks; the fields are public, so later code can
     * still overwrite them.
     */
    public ArriveEndParam(long id, String sendCustomerPunchCardAddress, double sendCustomerPunchCardLatitude, double sendCustomerPunchCardLongitude) {
        this.id = id;
        this.sendCustomerPunchCardAddress = sendCustomerPunchCardAddress;
        this.sendCustomerPunchCardLatitude = sendCustomerPunchCardLatitude;
        this.sendCustomerPunchCardLongitude = sendCustomerPunchCardLongitude;
    }
}
