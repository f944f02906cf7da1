/*
 * Profile fields a user may edit; UserInfo extends it with server data, so these fields serve both
 * edit requests and profile answers.
 */
package com.talvofen.ticket.bean;

/**
 * The fields of a user that the user may change.
 */
public class UserInfoBean {
    private String avatarKey;
    /**
     * Birthday has a setter but no getter, so it can be sent but not read through this class.
     */
    private String birthday;
    private String mobile;
    private String personalitySign;
    /**
     * Sex is an int code; this class defines none of its values, and it defaults to 0.
     */
    private int sex;
    private String userName;

    public String getAvatarKey() {
        return avatarKey;
    }

    public void setAvatarKey(String avatarKey) {
        this.avatarKey = avatarKey;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPersonalitySign() {
        return personalitySign;
    }

    public void setPersonalitySign(String personalitySign) {
        this.personalitySign = personalitySign;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
