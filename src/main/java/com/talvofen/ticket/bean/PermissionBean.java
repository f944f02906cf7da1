package com.talvofen.ticket.bean;

/**
 * One app permission in the permission list: its name, what it is for and whether it is granted.
 */
public class PermissionBean {
    private String name;
    private String desc;
    private boolean open;

    public PermissionBean(String name, String desc, boolean open) {
        this.name = name;
        this.desc = desc;
        this.open = open;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
