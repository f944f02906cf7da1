package com.talvofen.ticket.bean;

/**
 * A past order (same path as getHistoryOrder).
 */
public class RecentBean extends HistoryBean {
}
