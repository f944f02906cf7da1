/*
 * Single-method callback that delivers two values, of types T and M, together.
 */
package com.talvofen.ticket.helper;

/**
 * 单方向通信
 */
public interface DataCallBack2<T, M> {
    void onData(T data, M data2);
}
