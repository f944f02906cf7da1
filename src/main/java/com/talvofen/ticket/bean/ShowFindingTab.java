package com.talvofen.ticket.bean;

/**
 * 首页显示正在找乘客Tab
 */

public class ShowFindingTab {
}
