/*
 * Registration request with setters only: the caller fills avatar key, mobile, user name and
 * verification code before it is sent.
 */
package com.talvofen.ticket.bean;

public class RegisterBean {
    private String avatarKey;
    private String mobile;
    private String userName;
    private String validCode;

    public void setAvatarKey(String avatarKey) {
        this.avatarKey = avatarKey;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }
}
