/*
 * Login answer read through getters: the session id as text and the user id as an int.
 */
package com.talvofen.ticket.bean;

public class LoginBean {
    private String sessionId;
    private int userId;

    public String getSessionId() {
        return sessionId;
    }

    public int getUserId() {
        return userId;
    }
}
