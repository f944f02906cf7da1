/*
 * Ranking row read through getters: the average rating, bus number, driver name, last change time
 * as text, and the avatar nested in AppUserCoreDTO.
 */
package com.talvofen.ticket.bean;

/**
 * One driver in the rating ranking.
 */
public class DriverRank {
    /**
     * Stays null when the answer has no user object, and reading the avatar through it would then
     * throw.
     */
    private AppUserCoreDTO appUserCoreDTO;
    /**
     * A double, so an average like 4.5 keeps its fraction.
     */
    private double average;
    private String busNumber;
    private String driverName;
    private String gmtModified;

    public AppUserCoreDTO getAppUserCoreDTO() {
        return appUserCoreDTO;
    }

    public double getAverage() {
        return average;
    }

    public String getBusNumber() {
        return busNumber;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public static class AppUserCoreDTO {
        private String avatarUrl;

        public String getAvatarUrl() {
            return avatarUrl;
        }
    }
}
