package com.talvofen.ticket.bean;

/**
 * 显示配送页
 */

public class ShowSendingPage {
}
