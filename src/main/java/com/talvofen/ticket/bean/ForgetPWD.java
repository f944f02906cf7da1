/*
 * Holds a password reset request: mobile number, validation code, new password and its
 * confirmation, all Strings with plain getters and setters.
 */
package com.talvofen.ticket.bean;

public class ForgetPWD {

    /**
     * Stored apart from newPWD; no comparison is made here, so a mismatch between the two passes
     * through unchanged.
     */
    private String confirmNewPWD;
    private String mobile;
    private String newPWD;
    private String validCode;

    public String getConfirmNewPWD() {
        return confirmNewPWD;
    }

    public void setConfirmNewPWD(String confirmNewPWD) {
        this.confirmNewPWD = confirmNewPWD;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNewPWD() {
        return newPWD;
    }

    public void setNewPWD(String newPWD) {
        this.newPWD = newPWD;
    }

    public String getValidCode() {
        return validCode;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }
}
