package com.talvofen.ticket.bean;

/**
 * Signed order string handed to the Alipay SDK.
 */
public class AlipayBean {
    private String payInfo;

    public String getPayInfo() {
        return payInfo;
    }
}
