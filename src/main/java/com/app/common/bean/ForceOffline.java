package com.app.common.bean;

/** EventBus event: the account was signed in elsewhere and this session was taken offline. */
public class ForceOffline {

    private String msg;

    public ForceOffline(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
