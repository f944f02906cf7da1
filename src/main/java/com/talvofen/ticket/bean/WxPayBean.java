/*
 * WeChat Pay fields exposed through getters only; PrePayResult extends it with the Alipay order
 * string.
 */
package com.talvofen.ticket.bean;

/**
 * WeChat Pay request fields.
 */
public class WxPayBean {
    private String appid;
    private String noncestr;
    /**
     * Java reserves package as a keyword, so the field cannot take that name.
     */
    private String packageDesc;
    private String partnerid;
    private String prepayid;
    private String sign;
    /**
     * Timestamp is kept as a string.
     */
    private String timestamp;

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPackageDesc() {
        return packageDesc;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
