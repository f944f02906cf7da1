package com.talvofen.ticket.bean;

/**
 * A newly registered user: the login session plus the avatar.
 */
public class UserBean extends LoginBean {
    private String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
