package com.talvofen.ticket.bean;

/**
 * 首页显示已完成Tab
 */

public class ShowFinishTab {
}
