/*
 * Holds one passenger order as mutable fields with getters and setters, and isShakeOrder tests the
 * order type against one fixed string. No field is derived from another.
 */
package com.talvofen.ticket.bean;

import android.text.TextUtils;

public class PassengerOrder {

    /**
     * Departure and destination are kept as text only; no coordinates are held here.
     */
    private String userDestination;
    private String userName;
    private String userPlaceOfDeparture;
    private String taxiOrderType;
    /**
     * id, endTime and createdTime are longs that default to 0, so an unset value reads back as 0.
     */
    private long id;
    private long endTime;
    /**
     * gmtCreated (String) and createdTime (long) are set independently; neither setter updates the
     * other.
     */
    private String gmtCreated;
    private long createdTime;
    private String userHeadImageUrl;

    public String getUserHeadImageUrl() {
        return userHeadImageUrl;
    }

    public void setUserHeadImageUrl(String userHeadImageUrl) {
        this.userHeadImageUrl = userHeadImageUrl;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }


    public String getGmtCreated() {
        return gmtCreated;
    }

    public void setGmtCreated(String gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public String getTaxiOrderType() {
        return taxiOrderType;
    }

    public void setTaxiOrderType(String taxiOrderType) {
        this.taxiOrderType = taxiOrderType;
    }

    public String getUserDestination() {
        return userDestination;
    }

    public void setUserDestination(String userDestination) {
        this.userDestination = userDestination;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPlaceOfDeparture() {
        return userPlaceOfDeparture;
    }

    public void setUserPlaceOfDeparture(String userPlaceOfDeparture) {
        this.userPlaceOfDeparture = userPlaceOfDeparture;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * TextUtils.equals matches by exact content and handles null: a null or differently cased
     * taxiOrderType returns false, and only "YAO_YI_YAO" returns true.
     */
    public boolean isShakeOrder() {
        return TextUtils.equals(taxiOrderType, "YAO_YI_YAO");
    }
}
