/*
 * Contact record with a getter and a setter on each field, so the same object can be filled by the
 * user and read back; ContactsResultBean reuses it unchanged.
 */
package com.talvofen.ticket.bean;

/**
 * An emergency contact.
 */
public class ContactsBean {
    /**
     * Stays 0 until set, so a contact built locally and not yet given an id reads as id 0.
     */
    private int id;
    private String mobile;
    private String nickName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
