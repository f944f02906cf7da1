/*
 * Holds the image address of one banner, read only through its getter.
 */
package com.talvofen.ticket.bean;

public class BannerBean {
    private String bannerImageUrl;

    public String getBannerImageUrl() {
        return bannerImageUrl;
    }
}
