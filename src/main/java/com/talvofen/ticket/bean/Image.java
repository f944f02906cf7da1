/*
 * Pairs a file key with a file URL, both supplied to the constructor and changeable later through
 * the setters.
 */
package com.talvofen.ticket.bean;

public class Image {
    private String fileKey;
    private String fileUrl;
    /**
     * The only constructor, so there is no no-argument form and each instance starts with both
     * values given by the caller, null included.
     */
    public Image(String fileKey,String fileUrl){
        this.fileKey = fileKey;
        this.fileUrl = fileUrl;
    }
    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
