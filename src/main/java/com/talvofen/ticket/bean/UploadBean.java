package com.talvofen.ticket.bean;

/**
 * Signed upload address of a file, its key and where it can be read afterwards.
 */
public class UploadBean {
    private String downloadUrl;
    private String fileKey;
    private String uploadUrl;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFileKey() {
        return fileKey;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }
}
