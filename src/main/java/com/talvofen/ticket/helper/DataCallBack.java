/*
 * Single-method callback that delivers one value of type T.
 */
package com.talvofen.ticket.helper;

/**
 * 单方向通信
 */
public interface DataCallBack<T> {
    void onData(T data);
}
