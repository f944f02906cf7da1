package com.talvofen.ticket.bean;

/**
 * Road distance and driving time between two points.
 */
public class GpsResult {
    private TextBean distance;
    private TextBean duration;

    public TextBean getDistance() {
        return distance;
    }

    public TextBean getDuration() {
        return duration;
    }

    /** A value with its display text, e.g. "3.2公里". */
    public static class TextBean {
        private String text;

        public String getText() {
            return text;
        }
    }
}
