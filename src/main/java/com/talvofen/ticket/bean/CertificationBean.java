/*
 * Mutable holder for five Strings: a card value, a name and three image fields. Each has a direct
 * getter and setter, and each reads null until it is set.
 */
package com.talvofen.ticket.bean;

public class CertificationBean {
    /**
     * Stored as given; no length or format check and no masking happen here, so callers own any
     * validation.
     */
    private String certificationCard;
    private String certificationImage;
    private String certificationName;
    /**
     * The positive and reverse image fields are independent, so setting one leaves the other
     * untouched.
     */
    private String positiveImage;
    private String reverseImage;

    public String getCertificationCard() {
        return certificationCard;
    }

    public void setCertificationCard(String certificationCard) {
        this.certificationCard = certificationCard;
    }

    public String getCertificationImage() {
        return certificationImage;
    }

    public void setCertificationImage(String certificationImage) {
        this.certificationImage = certificationImage;
    }

    public String getCertificationName() {
        return certificationName;
    }

    public void setCertificationName(String certificationName) {
        this.certificationName = certificationName;
    }

    public String getPositiveImage() {
        return positiveImage;
    }

    public void setPositiveImage(String positiveImage) {
        this.positiveImage = positiveImage;
    }

    public String getReverseImage() {
        return reverseImage;
    }

    public void setReverseImage(String reverseImage) {
        this.reverseImage = reverseImage;
    }
}
