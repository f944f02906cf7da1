/*
 * Message record read through getters: content, title, type, sent time as text, and whether it was
 * read.
 */
package com.talvofen.ticket.bean;

public class NewsBean {
    private String content;
    /**
     * Two separate ids: id is an int and messageId a long, so messageId can hold values above
     * 2147483647.
     */
    private int id;
    /**
     * Read state held as text, not boolean.
     */
    private String isReadMessage;
    private long messageId;
    private String messageName;
    private String messageType;
    private String sentTime;

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getIsReadMessage() {
        return isReadMessage;
    }

    public long getMessageId() {
        return messageId;
    }

    public String getMessageName() {
        return messageName;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getSentTime() {
        return sentTime;
    }
}
