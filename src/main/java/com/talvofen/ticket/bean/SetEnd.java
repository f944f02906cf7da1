/*
 * Wraps one Addr end behind a getter only, so nothing here assigns it.
 */
package com.talvofen.ticket.bean;

/**
 * 设置行程目的地输入包裹
 */
public class SetEnd {
    private Addr end;

    public Addr getEnd() {
        return end;
    }
}
