/*
 * A child row of the expandable multi-type list: getItemType is fixed at 1, one below ExpandItem's
 * 0. It holds one stop's name, county and coordinates, and the type and click text that
 * LocationPoint also carries, so the screen that picks it can tell which point was chosen and how.
 */
package com.talvofen.ticket.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Level-1 row of the place list: one stop, with the kind of point it was picked for (type) and
 * the click that picked it.
 */
public class Expand1Item implements MultiItemEntity {
    /**
     * Has a setter only, so the id is stored but cannot be read back through this class.
     */
    private int id;
    private String name;
    private String type;
    private String click;
    private String county;
    /**
     * Coordinates are plain doubles with no range check and read 0.0 until set.
     */
    private double latitude;
    private double longitude;

    @Override
    public int getItemType() {
        // Fixed at 1, unlike City which stores its kind; changing it would make the adapter treat
        // the row as another kind.
        return 1;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
