/*
 * Holds an address, a latitude, a longitude and an id that are fixed at construction and read back
 * through getters only, since the class has no setters.
 */
package com.talvofen.ticket.bean;

public class ArriveStartBean {
    private String findCustomerPunchCardAddress;
    private double findCustomerPunchCardLatitude;
    private double findCustomerPunchCardLongitude;
    private long id;

    /**
     * The id comes last here, while ArriveEndParam takes it first; swapping the two double
     * arguments still compiles, so callers must keep latitude before longitude.
     */
    public ArriveStartBean(String findCustomerPunchCardAddress, double findCustomerPunchCardLatitude, double findCustomerPunchCardLongitude, long id) {
        this.findCustomerPunchCardAddress = findCustomerPunchCardAddress;
        this.findCustomerPunchCardLatitude = findCustomerPunchCardLatitude;
        this.findCustomerPunchCardLongitude = findCustomerPunchCardLongitude;
        this.id = id;
    }

    public String getFindCustomerPunchCardAddress() {
        return findCustomerPunchCardAddress;
    }

    public double getFindCustomerPunchCardLatitude() {
        return findCustomerPunchCardLatitude;
    }

    public double getFindCustomerPunchCardLongitude() {
        return findCustomerPunchCardLongitude;
    }

    public long getId() {
        return id;
    }
}
