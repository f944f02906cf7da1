package com.app.common.bean;

/** EventBus event: the session is unknown or expired, the user has to sign in again. */
public class GoLogin {

    public String msg;

    public GoLogin(String msg) {
        this.msg = msg;
    }
}
