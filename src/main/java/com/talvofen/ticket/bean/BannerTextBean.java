package com.talvofen.ticket.bean;

/**
 * One line of the scrolling notice text.
 */
public class BannerTextBean {
    private String messageName;

    public String getMessageName() {
        return messageName;
    }
}
