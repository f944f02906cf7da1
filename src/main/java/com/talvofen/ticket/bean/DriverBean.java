/*
 * Login body filled only through setters: the phone number, the password and the user type, all as
 * text.
 */
package com.talvofen.ticket.bean;

/**
 * Driver login by phone and password.
 */
public class DriverBean {
    private String mobile;
    private String pwd;
    private String userType;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
