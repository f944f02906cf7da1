/*
 * A parent row of the expandable list: getItemType is fixed at 0, and through IExpandable the
 * adapter reads expanded and subItems to fold or unfold the Expand1Item children below it.
 * addSubItem builds the child list on first use.
 */
package com.talvofen.ticket.bean;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Level-0 row of the place list: a child circuit whose stops (Expand1Item) unfold below it.
 */
public class ExpandItem implements MultiItemEntity, IExpandable<Expand1Item> {
    private int id;
    private String name;
    private String pingyin;
    /**
     * Starts false, so a new row shows collapsed until setExpanded(true) is called.
     */
    private boolean expanded;
    /**
     * Null until the first addSubItem, so getSubItems returns null for a row that has no stops.
     */
    private List<Expand1Item> subItems;

    @Override
    public int getItemType() {
        return 0;
    }

    public void setId(int id) {
        this.id = id;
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

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<Expand1Item> getSubItems() {
        return subItems;
    }

    /**
     * Adds in call order; the same item given twice is stored twice, as no duplicate check is
     * made.
     */
    public void addSubItem(Expand1Item subItem) {
        // Creates the list on first use, so a row that never gets a child keeps no list.
        if (subItems == null) {
            subItems = new ArrayList<>();
        }
        subItems.add(subItem);
    }
}
