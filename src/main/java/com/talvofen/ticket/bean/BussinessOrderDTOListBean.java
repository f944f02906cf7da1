package com.talvofen.ticket.bean;

import java.util.List;

/**
 * A business-car order in a driver journey: the order fields of NowJourneyBean plus its
 * passengers, the car type, the ticket number and the state of the journey it is on (orderJ).
 */
public class BussinessOrderDTOListBean extends NowJourneyBean {
    private String carType;
    private String number;
    private String orderJ;
    private List<OrderPassengerListBean> orderPassengerList;
    private String userHeadImageUrl;

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getOrderJ() {
        return orderJ;
    }

    public List<OrderPassengerListBean> getOrderPassengerList() {
        return orderPassengerList;
    }

    public void setOrderPassengerList(List<OrderPassengerListBean> orderPassengerList) {
        this.orderPassengerList = orderPassengerList;
    }

    public String getUserHeadImageUrl() {
        return userHeadImageUrl;
    }
}
