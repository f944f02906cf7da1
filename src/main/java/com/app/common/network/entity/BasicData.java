package com.app.common.network.entity;

import java.util.HashMap;

/** Payload of the envelope: the business data, the error text and extra values. */
public class BasicData<T> {

    private T bussData;
    private String errMsg;
    private HashMap<String, Object> ext;

    public T getBussData() {
        return bussData;
    }

    public void setBussData(T bussData) {
        this.bussData = bussData;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public HashMap<String, Object> getExt() {
        return ext;
    }

    public void setExt(HashMap<String, Object> ext) {
        this.ext = ext;
    }
}
