/*
 * Holds a route result as two index strings and two lists, one of RoutematrixPickBean and one of
 * RoutematrixSendBean entries, each with a plain getter and setter. The indexes are Strings, not
 * ints, so turning them into positions is left to readers. Every field stays null until set, and
 * the setters keep the caller's list references.
 */
package com.talvofen.ticket.bean;

import java.util.List;

/**
 * 路线规划返回数据
 */

public class RouteResultBean {
    private String pickIndex;
    private String sendIndex;

    private List<RoutematrixPickBean> routematrixPick;

    private List<RoutematrixSendBean> routematrixSend;

    public String getPickIndex() {
        return pickIndex;
    }

    public void setPickIndex(String pickIndex) {
        this.pickIndex = pickIndex;
    }

    public String getSendIndex() {
        return sendIndex;
    }

    public void setSendIndex(String sendIndex) {
        this.sendIndex = sendIndex;
    }

    public List<RoutematrixPickBean> getRoutematrixPick() {
        return routematrixPick;
    }

    public void setRoutematrixPick(List<RoutematrixPickBean> routematrixPick) {
        this.routematrixPick = routematrixPick;
    }

    public List<RoutematrixSendBean> getRoutematrixSend() {
        return routematrixSend;
    }

    public void setRoutematrixSend(List<RoutematrixSendBean> routematrixSend) {
        this.routematrixSend = routematrixSend;
    }
}
