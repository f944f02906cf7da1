package com.talvofen.ticket.bean;

/**
 * 实体类 - 地区
 */
public class Area {

    /** 地区名称 */
    public String areaName;

    /** ID */
    public int id;

}
