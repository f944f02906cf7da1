package com.talvofen.ticket.bean;

/**
 * A text document (rules, agreement) by request type.
 */
public class ContentBean {
    private String content;

    public String getContent() {
        return content;
    }
}
