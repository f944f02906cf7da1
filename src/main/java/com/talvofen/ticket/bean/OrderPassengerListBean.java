/*
 * Exposes the inherited passenger fields of OrderPassengerList through getters and setters, and
 * adds two non-transient text fields that come with the data. It also adds screen state: the
 * owning order, the pick and send route beans, a count and a checked flag. Screens fill that state
 * through the setters after the data is read, and each such value is null, 0 or false on a freshly
 * parsed object.
 */
package com.talvofen.ticket.bean;

import com.talvofen.ticket.module.business.driver.money.model.OrderPassengerList;

/**
 * A passenger of an order: the server fields of OrderPassengerList with getters, plus what the
 * passenger and driver screens attach to it. The attached fields are transient, so Gson neither
 * reads nor writes them (the order link would otherwise loop back through its passenger list).
 */
public class OrderPassengerListBean extends OrderPassengerList {
    /**
     * Getter only, so its value comes in with the data and cannot be changed through this class.
     */
    private String canDeleted;
    /**
     * Unlike canDeleted this has a setter, so a screen can copy a journey status onto each
     * passenger.
     */
    private String journeyStatus;
    /**
     * Link back to the owning order, set by a screen; kept out of serialization by transient.
     */
    private transient BussinessOrderDTOListBean bussinessOrderDTOListBean;
    private transient RoutematrixPickBean routematrixPickBean;
    private transient RoutematrixSendBean routematrixSendBean;
    /**
     * Screen state only: after parsing, num is 0 and checked is false until a setter runs.
     */
    private transient int num;
    private transient boolean checked;

    /** Boxed, as callers compare ids with equals. */
    public Integer getId() {
        // Compare with equals: two Integer objects above 127 can be different instances, so == may
        // be false for equal ids.
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getIsChildren() {
        return isChildren;
    }

    /**
     * Returns the inherited number, which is separate from the transient num that screens set.
     */
    public int getNumber() {
        return number;
    }

    /**
     * The owning order's id as an int; the order object itself, when attached, is in the transient
     * link.
     */
    public int getOrderId() {
        return orderId;
    }

    public String getPassengerCardCode() {
        return passengerCardCode;
    }

    public void setPassengerCardCode(String passengerCardCode) {
        this.passengerCardCode = passengerCardCode;
    }

    public String getPassengerMobile() {
        return passengerMobile;
    }

    public void setPassengerMobile(String passengerMobile) {
        this.passengerMobile = passengerMobile;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public String getRidingStatus() {
        return ridingStatus;
    }

    public void setRidingStatus(String ridingStatus) {
        this.ridingStatus = ridingStatus;
    }

    public String getCanDeleted() {
        return canDeleted;
    }

    public String getJourneyStatus() {
        return journeyStatus;
    }

    public void setJourneyStatus(String journeyStatus) {
        this.journeyStatus = journeyStatus;
    }

    /**
     * Returns null unless a screen has attached the order, which includes every object just
     * parsed.
     */
    public BussinessOrderDTOListBean getBussinessOrderDTOListBean() {
        return bussinessOrderDTOListBean;
    }

    public void setBussinessOrderDTOListBean(BussinessOrderDTOListBean bussinessOrderDTOListBean) {
        this.bussinessOrderDTOListBean = bussinessOrderDTOListBean;
    }

    /**
     * Null until setRoutematrixPickBean is called, as this route data is never parsed with the
     * passenger.
     */
    public RoutematrixPickBean getRoutematrixPickBean() {
        return routematrixPickBean;
    }

    public void setRoutematrixPickBean(RoutematrixPickBean routematrixPickBean) {
        this.routematrixPickBean = routematrixPickBean;
    }

    /**
     * Same as the pick bean: null until its setter runs.
     */
    public RoutematrixSendBean getRoutematrixSendBean() {
        return routematrixSendBean;
    }

    public void setRoutematrixSendBean(RoutematrixSendBean routematrixSendBean) {
        this.routematrixSendBean = routematrixSendBean;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * False by default, so every passenger starts unchecked when a list is built.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
