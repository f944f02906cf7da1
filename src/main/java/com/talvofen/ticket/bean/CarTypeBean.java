/*
 * Request body carrying a single car type, set through a setter with no getter.
 */
package com.talvofen.ticket.bean;

public class CarTypeBean {
    private String carType;

    public void setCarType(String carType) {
        this.carType = carType;
    }
}
