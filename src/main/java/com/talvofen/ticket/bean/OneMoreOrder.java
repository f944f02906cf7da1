/*
 * Pairs a start and an end Addr, set only by the constructor and read through getters; null is
 * kept as passed.
 */
package com.talvofen.ticket.bean;

public class OneMoreOrder {
    private Addr start;
    private Addr end;

    public Addr getStart() {
        return start;
    }

    public Addr getEnd() {
        return end;
    }

    public OneMoreOrder(Addr start, Addr end) {
        this.start = start;
        this.end = end;
    }
}
