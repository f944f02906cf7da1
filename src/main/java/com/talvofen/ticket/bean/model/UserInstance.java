/*
 * Process-wide session holder: one instance, created when the class loads, keeps user id, account
 * type, session id and avatar, which setters fill and clear resets. isTaxiDriver derives from
 * type, and toString prints every field, session id included.
 */
package com.talvofen.ticket.bean.model;

import java.io.Serializable;

/**
 * The signed-in session: user id, account type ("1" passenger, "2" business-car/bus driver,
 * "3" taxi driver) and session id. Also kept in Hawk under "UserInstance".
 */
public class UserInstance implements Serializable {

    /**
     * Eager creation means getInstance never returns null.
     */
    private static final UserInstance INSTANCE = new UserInstance();

    private String userId;
    private String type;
    private String sessionId;
    private String avatar;

    public static UserInstance getInstance() {
        return INSTANCE;
    }

    /**
     * Constant-first equals returns false for a null type, as after clear, instead of throwing;
     * type "2" or "1" also gives false.
     */
    public boolean isTaxiDriver() {
        return "3".equals(type);
    }

    /** Forgets the session (sign-out, forced offline). */
    public void clear() {
        // Afterwards every getter returns null until the setters run again.
        userId = null;
        type = null;
        sessionId = null;
        avatar = null;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String toString() {
        return "UserInstance{userId=" + userId + ", type=" + type + ", sessionId=" + sessionId
                + ", avatar=" + avatar + "}";
    }
}
