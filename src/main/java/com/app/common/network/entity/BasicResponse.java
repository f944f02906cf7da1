/*
 * Holds what RxSubscriber reads from each answer: code 200 hands the data to onSuccess, and any
 * other code sends the data's error text to onFail.
 */
package com.app.common.network.entity;

/** Envelope of every server answer: {"code":200,"data":{...}}. */
public class BasicResponse<T> {

    private int code;
    private BasicData<T> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public BasicData<T> getData() {
        return data;
    }

    public void setData(BasicData<T> data) {
        this.data = data;
    }
}
