/*
 * Holds a mobile number and password, plus an optional avatar key and user name. The two-argument
 * constructor leaves those two null, and no getters expose any field.
 */
package com.talvofen.ticket.bean;

public class User {

    private String avatarKey;
    private String mobile, pwd, userName;


    public User(String mobile, String pwd, String avatarKey, String userName) {
        super();
        this.mobile = mobile;
        this.pwd = pwd;
        this.avatarKey = avatarKey;
        this.userName = userName;
    }

    public User(String mobile, String pwd) {
        super();
        this.mobile = mobile;
        this.pwd = pwd;
    }


}
