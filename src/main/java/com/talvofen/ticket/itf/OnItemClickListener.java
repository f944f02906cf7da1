/*
 * Generic callback that receives the clicked item of type T.
 */
package com.talvofen.ticket.itf;

public interface OnItemClickListener<T> {
    void OnItemClick(T t);
}
