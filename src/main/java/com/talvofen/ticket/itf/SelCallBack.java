/*
 * Generic callback through onSel that receives a selected value of type T.
 */
package com.talvofen.ticket.itf;

public interface SelCallBack<T> {
    void onSel(T t);
}
