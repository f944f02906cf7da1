package com.talvofen.ticket.bean;

/**
 * Circuit query by tag: the fields of CircuitReq plus the tag id.
 */
public class CircuitRequestBean extends CircuitReq {
    private int tagId;

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }
}
