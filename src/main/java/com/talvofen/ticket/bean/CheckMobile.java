/*
 * Holds an account String and a verification-code type String; each has a direct getter and setter
 * and reads null until set.
 */
package com.talvofen.ticket.bean;

public class CheckMobile {
    //    account	注册手机号
    //    verifyCodeType	验证码类型

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getVerifyCodeType() {
        return verifyCodeType;
    }

    public void setVerifyCodeType(String verifyCodeType) {
        this.verifyCodeType = verifyCodeType;
    }

    /**
     * Declared after the accessors, which Java allows; the order changes nothing.
     */
    private String account;
    private String verifyCodeType;

}
