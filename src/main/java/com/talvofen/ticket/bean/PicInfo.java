/*
 * Pairs a name with a file path in public fields that any caller can read or reassign.
 */
package com.talvofen.ticket.bean;

public class PicInfo {

    public String name;
    public String filePath;

    public PicInfo(String name, String filePath) {
        this.name = name;
        this.filePath = filePath;
    }
}
