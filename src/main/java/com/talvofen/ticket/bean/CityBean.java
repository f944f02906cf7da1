package com.talvofen.ticket.bean;

/**
 * The city picked in LocationActivity.
 */
public class CityBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
