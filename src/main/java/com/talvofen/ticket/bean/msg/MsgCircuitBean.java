package com.talvofen.ticket.bean.msg;

/**
 * EventBus message from DropActivity: a picked drop-off place and its kind. Kept apart from
 * CircuitBusBean so that subscribers of one do not receive the other.
 */
public class MsgCircuitBean {
    private String name;
    private int type;

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
