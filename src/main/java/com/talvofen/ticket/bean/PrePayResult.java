package com.talvofen.ticket.bean;

/**
 * Top-up payment: the WeChat fields, or the Alipay order string.
 */
public class PrePayResult extends WxPayBean {
    private String payInfo;

    public String getPayInfo() {
        return payInfo;
    }
}
