/*
 * A city-list row for a multi-type adapter: getItemType returns whatever setItemType stored, so
 * the row kind is decided by the code that builds the list, not by the class.
 */
package com.talvofen.ticket.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the city list: 1 letter index, 2 city, 3 top row (see LocationAdapter).
 */
public class City implements MultiItemEntity {
    /**
     * Stays 0 until set, which is none of the three row kinds named in the class comment.
     */
    private int itemType;
    private String name;
    /**
     * Romanized text kept beside the name; the field is named pingyin as it stands, as in
     * ExpandItem.
     */
    private String pingyin;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPingyin() {
        return pingyin;
    }

    public void setPingyin(String pingyin) {
        this.pingyin = pingyin;
    }
}
